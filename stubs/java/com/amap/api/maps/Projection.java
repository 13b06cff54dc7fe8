// Stand-in for the AMap 3D map SDK (not served by a registry): screen points to positions,
// Web Mercator with 256 px tiles around the camera target, north up.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    static final double TILE = 256;
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        MapView view = map.getMapView();
        double world = TILE * Math.pow(2, camera.zoom);
        double x = x(camera.target.longitude) + (point.x - view.getWidth() / 2.0) / world;
        double y = y(camera.target.latitude) + (point.y - view.getHeight() / 2.0) / world;
        return new LatLng(lat(y), x * 360 - 180);
    }

    // World coordinates in [0, 1]: x eastwards from 180°W, y southwards from the top.
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
