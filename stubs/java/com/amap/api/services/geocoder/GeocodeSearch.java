// Stand-in for the AMap search SDK (not served by a registry): reverse geocoding without a gazetteer. The
// address and city are system properties hlj.location.address and hlj.location.city when set,
// else the text "lat,lng"; the answer (code 1000) reaches the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        String coordinates = point.getLatitude() + "," + point.getLongitude();
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(
                System.getProperty("hlj.location.address", coordinates),
                System.getProperty("hlj.location.city", coordinates)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }
}
