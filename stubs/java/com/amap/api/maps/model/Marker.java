// Stand-in for the AMap 3D map SDK (not served by a registry): a marker on an AMap. It opens its info window
// through the map's InfoWindowAdapter and keeps the view that the adapter gave.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final AMap map;
    private final String title;
    private final String snippet;
    private final LatLng position;
    private BitmapDescriptor icon;
    private boolean visible = true;
    private boolean clickable = true;
    private boolean infoWindowShown;
    private View infoWindowView;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        title = options.getTitle();
        snippet = options.getSnippet();
        position = options.getPosition();
        icon = options.getIcon();
    }

    public void remove() {
        hideInfoWindow();
        map.getMarkers().remove(this);
    }

    /** One info window is open at a time: the others close. */
    public void showInfoWindow() {
        for (Marker other : map.getMarkers()) {
            if (other != this) other.hideInfoWindow();
        }
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        infoWindowView = null;
        if (adapter != null) {
            infoWindowView = adapter.getInfoWindow(this);
            if (infoWindowView == null) infoWindowView = adapter.getInfoContents(this);
        }
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        infoWindowView = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** The view of the open info window, null when it is closed. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so the animation is over as soon as it starts. */
    public void startAnimation() {
    }
}
