// Stand-in for play-services-maps' OnStreetViewPanoramaReadyCallback: told when the panorama is ready.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
