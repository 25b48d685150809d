package admanager;

import android.content.Context;
import android.view.View;

/**
 * The views of one banner slot: the container the banner goes into and its label. Both are hidden
 * when the banner fails; the container takes the banner's height when it loads.
 */
public final class BannerHolder {
    public final View container;
    public final View label;
    public final Context context;

    public BannerHolder(View container, View label, Context context) {
        this.container = container;
        this.label = label;
        this.context = context;
    }
}
