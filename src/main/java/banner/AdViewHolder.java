package banner;

import com.google.android.gms.ads.AdView;

/**
 * One banner ad unit and the AdView currently showing it (at most one live banner per unit).
 */
public final class AdViewHolder {
    public final String adUnitId;
    public AdView adView;

    public AdViewHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
