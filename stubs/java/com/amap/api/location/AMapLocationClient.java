// Stand-in for the AMap location SDK (not served by a registry): the device position comes from system
// properties hlj.location.lat, hlj.location.lng, hlj.location.adcode and hlj.location.address.
// startLocation reports once, on the main thread; without lat/lng it reports error 12.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        String lat = System.getProperty("hlj.location.lat");
        String lng = System.getProperty("hlj.location.lng");
        final AMapLocation location = lat == null || lng == null
                ? new AMapLocation(12, 0, 0, "", "")
                : new AMapLocation(0, Double.parseDouble(lat), Double.parseDouble(lng),
                        System.getProperty("hlj.location.adcode", ""),
                        option.isNeedAddress() ? System.getProperty("hlj.location.address", "") : "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }
}
