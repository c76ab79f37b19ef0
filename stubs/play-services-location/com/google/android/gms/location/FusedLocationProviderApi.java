// Stand-in for play-services-location's FusedLocationApi: location updates from Android's
// LocationManager (the best enabled provider for the request's priority), on the main looper,
// until they are removed or the GoogleApiClient disconnects.
package com.google.android.gms.location;

import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {
    FusedLocationProviderApi() {
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        LocationClient locationClient = client.getClient(LocationServices.KEY);
        LocationManager manager = locationClient.locationManager();
        Criteria criteria = new Criteria();
        criteria.setAccuracy(request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null) return;
        android.location.LocationListener updates = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        android.location.LocationListener old = locationClient.updates.put(listener, updates);
        if (old != null) manager.removeUpdates(old);
        manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement, updates, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        LocationClient locationClient = client.getClient(LocationServices.KEY);
        android.location.LocationListener updates = locationClient.updates.remove(listener);
        if (updates != null) locationClient.locationManager().removeUpdates(updates);
    }
}
