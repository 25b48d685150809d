// Stand-in for a renamed Glide internal (VideoDecoder's MediaMetadataRetriever initializer): points a
// retriever at a data source.
package fetch;

import android.media.MediaMetadataRetriever;

public interface DataOpener {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
