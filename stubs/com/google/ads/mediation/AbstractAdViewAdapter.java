// Stand-in for the Google Mobile Ads SDK mediation class AbstractAdViewAdapter (the AdMob adapter base).
// Nothing mediates here, so it carries no behaviour.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
