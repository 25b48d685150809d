/*
 * Wraps an already inflated layout_intro view and resolves each child through
 * BindingViews.required, giving one field per pager, indicator, next control and ad container. The
 * top, center and bottom rows each have their own indicator and next controls, so code that
 * switches between rows must update the matching set of fields.
 */
package databinding;

import static app.binding.BindingViews.required;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * View binding of IntroView's layout (layout_intro): the slide pager, three action rows (top,
 * center, bottom) each with a dots indicator and next controls, and three ad containers.
 */
public final class LayoutIntroBinding {
    private final FrameLayout root;
    public final ViewPager2 vgIntro;
    public final View viewActionTop;
    public final View viewActionCenter;
    public final View viewActionBottom;
    public final DotsIndicator indicatorTop;
    public final DotsIndicator indicatorCenter;
    public final DotsIndicator indicatorBottom;
    public final TextView txtNextTop;
    public final TextView txtNextBottom;
    public final View btnNextTop;
    public final View btnNextBottom;
    /**
     * Unlike btnNextTop and btnNextBottom, the center next control is itself a TextView, with no
     * separate text or image field.
     */
    public final TextView btnNextCenter;
    public final ImageView imgNextTop;
    public final ImageView imgNextBottom;
    /**
     * Three ad containers, one at the bottom and two in the middle; as FrameLayouts they can take
     * an ad view as a child.
     */
    public final FrameLayout viewAdsBottom;
    public final FrameLayout viewAdsMiddle;
    public final FrameLayout viewAdsMiddleCenter;

    private LayoutIntroBinding(View root) {
        // The cast needs the root element of layout_intro to be a FrameLayout, so bind must get
        // that root and not one of its children.
        this.root = (FrameLayout) root;
        this.vgIntro = required(root, R.id.vgIntro);
        this.viewActionTop = required(root, R.id.viewActionTop);
        this.viewActionCenter = required(root, R.id.viewActionCenter);
        this.viewActionBottom = required(root, R.id.viewActionBottom);
        this.indicatorTop = required(root, R.id.indicatorTop);
        this.indicatorCenter = required(root, R.id.indicatorCenter);
        this.indicatorBottom = required(root, R.id.indicatorBottom);
        this.txtNextTop = required(root, R.id.txtNextTop);
        this.txtNextBottom = required(root, R.id.txtNextBottom);
        this.btnNextTop = required(root, R.id.btnNextTop);
        this.btnNextBottom = required(root, R.id.btnNextBottom);
        this.btnNextCenter = required(root, R.id.btnNextCenter);
        this.imgNextTop = required(root, R.id.imgNextTop);
        this.imgNextBottom = required(root, R.id.imgNextBottom);
        this.viewAdsBottom = required(root, R.id.viewAdsBottom);
        this.viewAdsMiddle = required(root, R.id.viewAdsMiddle);
        this.viewAdsMiddleCenter = required(root, R.id.viewAdsMiddleCenter);
    }

    /**
     * bind wraps a view the caller has already inflated; it inflates nothing itself.
     */
    public static LayoutIntroBinding bind(View root) {
        return new LayoutIntroBinding(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
