// Stand-in for the AMap 3D map SDK (not served by a registry): a circle on an AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Circle {
    private final AMap map;

    public Circle(AMap map) {
        this.map = map;
    }

    public void remove() {
        map.getCircles().remove(this);
    }
}
