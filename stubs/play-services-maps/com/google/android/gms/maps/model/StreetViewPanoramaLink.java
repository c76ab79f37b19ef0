// Stand-in for play-services-maps' StreetViewPanoramaLink: a link from one panorama to the next.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaLink {
}
