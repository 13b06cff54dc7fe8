// Stand-in for the AMap location SDK (not served by a registry): receives the located position.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
