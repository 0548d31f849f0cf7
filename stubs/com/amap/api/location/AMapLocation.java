// Stand-in for the AMap location result com.amap.api.location.AMapLocation (AMap is not served):
// an android.location.Location with the AMap location type.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int locationType;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }
}
