// Stand-in for OkHttp's DiskLruCache state: set when writing the journal failed.
package streams;

public class StreamState {
    public boolean hasErrors;
}
