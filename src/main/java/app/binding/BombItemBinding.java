/*
 * Inflates either of two list-item layouts and wraps its root, image and container views in a
 * holder with final fields. Both factories look up the image, then the container, and throw naming
 * the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.timebomb.prank.gunsimulator.sound.real.R;

public final class BombItemBinding {
  public final ImageView image;

  public final LinearLayout container;

  public final RelativeLayout root;

  // variant: 0 for the regular item, 1 for the see-more item; not stored.
  public BombItemBinding(RelativeLayout rootView, ImageView image,
      LinearLayout container, int variant) {
    this.root = rootView;
    this.image = image;
    this.container = container;
  }

  public static BombItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.rcv_item_bomb, parent, false);
    // id tracks the lookup in progress, so the error names whichever view failed; a missing
    // container reports R.id.linearLayout.
    int id = R.id.iv_bomb;
    ImageView image = (ImageView) root.findViewById(R.id.iv_bomb);
    if (image != null) {
      id = R.id.linearLayout;
      LinearLayout container = (LinearLayout) root.findViewById(R.id.linearLayout);
      if (container != null) {
        // The cast assumes a RelativeLayout root; any other root throws ClassCastException instead
        // of the NullPointerException below.
        return new BombItemBinding((RelativeLayout) root, image, container, 0);
      }
    }

    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static BombItemBinding inflateSeeMore(LayoutInflater inflater,
      ViewGroup parent) {
    // Same lookup and failure path as inflate, so the see-more layout must also define iv_bomb and
    // linearLayout.
    View root = inflater.inflate(R.layout.rcv_item_bomb_see_more, parent, false);
    int id = R.id.iv_bomb;
    ImageView image = (ImageView) root.findViewById(R.id.iv_bomb);
    if (image != null) {
      id = R.id.linearLayout;
      LinearLayout container = (LinearLayout) root.findViewById(R.id.linearLayout);
      if (container != null) {
        return new BombItemBinding((RelativeLayout) root, image, container, 1);
      }
    }

    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
