// Stand-in for play-services-maps' PatternItem: one dash or gap of a line pattern, its length in pixels.
package com.google.android.gms.maps.model;

public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
