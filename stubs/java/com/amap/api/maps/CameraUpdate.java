// Stand-in for the AMap 3D map SDK (not served by a registry): a camera change made by
// CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** A bounds update centres on the bounds and, once the view has a size, zooms to fit them. */
    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target, clamp(zoom != null ? zoom : from.zoom));
        }
        double x1 = Projection.x(bounds.southwest.longitude), x2 = Projection.x(bounds.northeast.longitude);
        double y1 = Projection.y(bounds.northeast.latitude), y2 = Projection.y(bounds.southwest.latitude);
        LatLng centre = new LatLng(Projection.lat((y1 + y2) / 2), (x1 + x2) / 2 * 360 - 180);
        float fit = from.zoom;
        double w = width - 2.0 * padding, h = height - 2.0 * padding;
        if (w > 0 && h > 0 && (x2 > x1 || y2 > y1)) {
            double scale = Math.min(x2 > x1 ? w / (x2 - x1) : Double.MAX_VALUE,
                    y2 > y1 ? h / (y2 - y1) : Double.MAX_VALUE);
            fit = (float) (Math.log(scale / Projection.TILE) / Math.log(2));
        }
        return new CameraPosition(centre, clamp(fit));
    }

    // The map zooms from 3 to 20.
    private static float clamp(float zoom) {
        return Math.max(3f, Math.min(20f, zoom));
    }
}
