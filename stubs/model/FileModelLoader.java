// Stand-in for a renamed Glide internal (FileLoader): loads a file's data through its opener.
package model;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileModelLoader implements Loader {
    public final FileHandler opener;
    public final int kind;

    public FileModelLoader(FileHandler opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    public ParcelFileDescriptor open(File file) throws FileNotFoundException {
        return opener.openFileDescriptor(file);
    }
}
