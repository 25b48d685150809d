// Stand-in for a library file reference type.
package util;

public interface FileSource {
}
