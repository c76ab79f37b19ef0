// Stand-in for PageIndicatorView (not served by any registry): how the selected dot moves to its new place.
package com.rd.animation.type;

public enum AnimationType {
    /** Jumps straight to the new dot. */
    NONE,
    /** Stretches towards the new dot, then pulls its tail after it. */
    WORM
}
