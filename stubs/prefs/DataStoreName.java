// Stand-in for DataStore's preferencesDataStore(name) delegate: names the file datastore/<name>.preferences_pb.
package prefs;

import android.content.Context;

import datastore.DataStoreFile;
import layout.LazyProvider;

public final class DataStoreName {
    public final String name;

    public DataStoreName(String name) {
        this.name = name;
    }

    public DataStoreFile open(Context context) {
        // This builds a new instance each call, while the library delegate keeps one.
        return new DataStoreFile(new LazyProvider(1, context.getApplicationContext(), this));
    }
}
