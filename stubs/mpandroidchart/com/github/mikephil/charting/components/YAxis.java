// Stand-in for MPAndroidChart v2 (not served by any registry): the value axis; its range follows the data
// unless a minimum or maximum is set.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private int labelCount = 6;
    private Float axisMax;
    private Float axisMin;

    /** {@code force} is accepted; the labels are always spread evenly over the whole range. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMaxValue(float max) {
        axisMax = max;
    }

    public void setAxisMinValue(float min) {
        axisMin = min;
    }

    /** The range drawn for data between {@code dataMin} and {@code dataMax}: {min, max}. */
    public float[] range(float dataMin, float dataMax) {
        float min = axisMin != null ? axisMin : Math.min(0f, dataMin);
        float max = axisMax != null ? axisMax : Math.max(0f, dataMax);
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }
}
