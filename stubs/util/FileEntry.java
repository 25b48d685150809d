// Stand-in for a library file reference ordered by its key.
package util;

public final class FileEntry implements FileSource {
    public final String key;

    public FileEntry(String key) {
        this.key = key;
    }
}
