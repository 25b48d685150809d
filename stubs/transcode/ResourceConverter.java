// Stand-in for a renamed Glide internal (ResourceTranscoder, GIF -> bytes): converts a resource.
package transcode;

import com.bumptech.glide.load.Options;

import norrelia.ResourceHolder;

public interface ResourceConverter {
    ResourceHolder transcodeToBytes(ResourceHolder resource, Options options);
}
