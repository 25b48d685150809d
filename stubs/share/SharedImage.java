// Stand-in for a renamed Facebook SDK internal (a shared photo): the image's URL.
package share;

import android.net.Uri;

public final class SharedImage {
    private final Uri imageUrl;

    public SharedImage(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }
}
