/*
 * Pairs one route point with its address, which stays null until the lookup for that point
 * returns.
 */
package com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class PojoRoute implements Serializable {
    Address address;
    LatLng first;

    public PojoRoute(LatLng latLng, Address address) {
        this.first = latLng;
        this.address = address;
    }
}
