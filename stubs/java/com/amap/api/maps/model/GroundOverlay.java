// Stand-in for the AMap 3D map SDK (not served by a registry): an image laid over a lat/lng box of an AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class GroundOverlay {
    private final AMap map;
    private BitmapDescriptor image;
    private LatLngBounds bounds;

    public GroundOverlay(AMap map, GroundOverlayOptions options) {
        this.map = map;
        image = options.getImage();
        bounds = options.getBounds();
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public void setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void remove() {
        map.getGroundOverlays().remove(this);
    }
}
