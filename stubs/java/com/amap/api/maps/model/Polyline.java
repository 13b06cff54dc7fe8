// Stand-in for the AMap 3D map SDK (not served by a registry): a polyline on an AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Polyline {
    private final AMap map;

    public Polyline(AMap map) {
        this.map = map;
    }

    public void remove() {
        map.getPolylines().remove(this);
    }
}
