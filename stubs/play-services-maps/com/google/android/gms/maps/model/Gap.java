// Stand-in for play-services-maps' Gap: an empty stretch of a line pattern.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(length);
    }
}
