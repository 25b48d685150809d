// Stand-in for the Mintegral class MBSplashHandler (a splash ad handler). The app only keeps a field of
// this type, so it carries just its ids.
package com.mbridge.msdk.out;

public class MBSplashHandler {
    private final String placementId;
    private final String unitId;

    public MBSplashHandler(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }
}
