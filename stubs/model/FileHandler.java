// Stand-in for a renamed Glide internal (FileLoader.FileOpener for ParcelFileDescriptor): opens and
// closes the data of a file.
package model;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileHandler {
    ParcelFileDescriptor openFileDescriptor(File file) throws FileNotFoundException;

    void closeResource(Object data) throws IOException;

    Class<ParcelFileDescriptor> getDataClass();
}
