// Stand-in for play-services-maps' UiSettings: the map's controls and gestures, only remembered.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean mapToolbarEnabled = true, zoomControlsEnabled, zoomGesturesEnabled = true,
            rotateGesturesEnabled = true, scrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }
}
