// Stand-in for the Google Mobile Ads SDK class AdMobAdapter: only its class is used, as the key of
// AdMob's network-extras bundle in an AdRequest.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
