// Stand-in for MPAndroidChart v2 (not served by any registry): what LineChart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    /** null when the line is solid. */
    DashPathEffect getDashPathEffect();

    /** null when the highlight line is solid. */
    DashPathEffect getDashPathEffectHighlight();
}
