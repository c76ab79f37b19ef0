// Stand-in for play-services-location's LocationSettingsStates: which location providers are on.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    public final boolean gpsUsable;
    public final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }
}
