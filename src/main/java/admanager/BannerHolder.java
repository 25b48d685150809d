package admanager;

import android.content.Context;
import android.view.View;

/**
 * The views of one banner slot: the container the banner goes into and its label. Both are hidden
 * when the banner fails; the container takes the banner's height when it loads.
 */
public final class BannerHolder {
    public final View bannerView;
    public final View placeholderView;
    public final Context context;

    public BannerHolder(View bannerView, View placeholderView, Context context) {
        this.bannerView = bannerView;
        this.placeholderView = placeholderView;
        this.context = context;
    }
}
