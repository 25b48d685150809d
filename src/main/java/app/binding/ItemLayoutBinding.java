/*
 * Holds eleven view references under generic names, set by either of two constructors; each field
 * is typed to a supertype of what both constructors pass.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

// One holder shared by two different layouts; each constructor fills the same slots.
public final class ItemLayoutBinding {
  public final View animation;

  public final View background;

  /**
   * ViewGroup covers the RelativeLayout from the first constructor and the LinearLayout from the
   * second.
   */
  public final ViewGroup container;

  public final View extra;

  public final TextView caption;

  public final View overlay;

  public final ConstraintLayout root;

  public final ImageView icon;

  public final TextView label;

  public final View subtitle;

  public final View thumbnail;

  /**
   * Slots do not follow parameter names: the LottieAnimationView goes to animation, the third
   * ImageView to thumbnail and the AppCompatTextView to overlay, so a reader must know which
   * constructor built the holder.
   */
  public ItemLayoutBinding(final ConstraintLayout root, final ImageView imageView,
      final ImageView subtitle, final ImageView imageView2, final TextView textView,
      final LottieAnimationView lottieAnimationView, final ImageView imageView3,
      final RelativeLayout relativeLayout, final TextView textView2, final TextView textView3,
      final AppCompatTextView appCompatTextView) {
    this.root = root;
    this.icon = imageView;
    this.subtitle = subtitle;
    this.background = imageView2;
    this.caption = textView;
    this.animation = lottieAnimationView;
    this.thumbnail = imageView3;
    this.container = relativeLayout;
    this.label = textView2;
    this.extra = textView3;
    this.overlay = appCompatTextView;
  }

  /**
   * Here parameter names match fields; extra gets a VideoView and overlay any View, so casting a
   * slot to the other constructor's type throws ClassCastException.
   */
  public ItemLayoutBinding(final ConstraintLayout root, final LinearLayout background,
      final LinearLayout animation, final LinearLayout thumbnail, final ConstraintLayout subtitle,
      final TextView label, final LinearLayout container, final ImageView icon,
      final TextView caption, final VideoView extra, final View overlay) {
    this.root = root;
    this.background = background;
    this.animation = animation;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
    this.label = label;
    this.container = container;
    this.icon = icon;
    this.caption = caption;
    this.extra = extra;
    this.overlay = overlay;
  }
}
