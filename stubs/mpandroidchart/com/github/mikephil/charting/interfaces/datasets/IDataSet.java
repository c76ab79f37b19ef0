// Stand-in for MPAndroidChart v2 (not served by any registry): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getYVals();

    String getLabel();

    int getColor(int index);

    int getColor();

    boolean isDrawValuesEnabled();

    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueTextColor(int color);

    int getValueTextColor();

    float getYMin();

    float getYMax();

    T getEntryForXIndex(int xIndex);
}
