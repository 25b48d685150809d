/*
 * Holds a LinearLayout root and two images; the variant argument is accepted but not stored.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImagePairBinding {
  public final ImageView ivGun;

  public final LinearLayout root;

  public final ImageView ivGunsmall;

  public ImagePairBinding(LinearLayout rootView, ImageView primaryImage,
      ImageView secondaryImage, int variant) {
    this.root = rootView;
    this.ivGun = primaryImage;
    this.ivGunsmall = secondaryImage;
  }
}
