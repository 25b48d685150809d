package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImagePairBinding {
  public final ImageView primaryImage;

  public final LinearLayout root;

  public final ImageView secondaryImage;

  /**
   * variant is accepted but not stored, so the instance cannot report it.
   */
  public ImagePairBinding(LinearLayout rootView, ImageView primaryImage,
      ImageView secondaryImage, int variant) {
    this.root = rootView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }
}
