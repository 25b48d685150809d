// Stand-in for the Google Mobile Ads SDK interface InitializationStatus (per-adapter states; none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
