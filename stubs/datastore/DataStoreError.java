// Stand-in for DataStore's Final state: the data store was closed, with the error that closed it.
package datastore;

public final class DataStoreError {
    public final Throwable finalException;

    public DataStoreError(Throwable finalException) {
        this.finalException = finalException;
    }
}
