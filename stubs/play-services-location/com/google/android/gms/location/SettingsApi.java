// Stand-in for play-services-location's SettingsApi: the settings check asks Android's
// LocationManager whether location is on; if not, the answer is RESOLUTION_REQUIRED with the
// system's location settings screen as its resolution.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationClient locationClient = client.getClient(LocationServices.KEY);
        LocationManager manager = locationClient.locationManager();
        LocationSettingsStates states = new LocationSettingsStates(
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        Status status = states.gpsUsable || states.networkLocationUsable
                ? Status.RESULT_SUCCESS
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null,
                        PendingIntent.getActivity(locationClient.context, 0,
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status, states));
    }
}
