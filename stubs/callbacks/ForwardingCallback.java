// Stand-in for a renamed Glide internal adapter: a file opener that forwards to another one.
package callbacks;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import model.FileHandler;

public final class ForwardingCallback implements FileHandler {
    public final FileHandler delegate;
    public final int kind;

    public ForwardingCallback(FileHandler delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public ParcelFileDescriptor openFileDescriptor(File file) throws FileNotFoundException {
        return delegate.openFileDescriptor(file);
    }

    @Override
    public void closeResource(Object data) throws IOException {
        delegate.closeResource(data);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return delegate.getDataClass();
    }
}
