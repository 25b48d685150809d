// Stand-in for DataStore's SingleProcessDataStore file handling: one active data store per file, and its state flow.
package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import app.util.DispatchLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import layout.TaskWrapper;

public final class DataStoreFile {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public final Function0 fileProvider;
    /** The latest state: null until read, a DataStoreError once closed. */
    public final MutableStateFlow<Object> downstream = StateFlowKt.MutableStateFlow(null);
    private File file;

    public DataStoreFile(Function0 fileProvider) {
        this.fileProvider = fileProvider;
    }

    /** The file, registered as active on first use; two active data stores on one file are refused. */
    public synchronized File getFile() {
        if (file == null) {
            file = (File) new TaskWrapper(this, 3).invoke();
        }
        return file;
    }

    /** Closes this data store: publishes the error, if any, and frees the file. */
    public void close(Throwable error) {
        new DispatchLambda(this, 5).invoke(error);
    }
}
