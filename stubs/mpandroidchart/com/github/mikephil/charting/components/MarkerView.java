// Stand-in for MPAndroidChart v2 (not served by any registry): a view made from a layout that a chart
// draws over the selected entry. Subclasses fill it in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Called with the selected entry before the marker is drawn. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Horizontal shift from the entry's position; centred by default. */
    public int getXOffset(float xpos) {
        return -getWidth() / 2;
    }

    /** Vertical shift from the entry's position; above it by default. */
    public int getYOffset(float ypos) {
        return -getHeight();
    }

    /** Measures the marker and draws it at the entry's position (posx, posy) on the chart's canvas. */
    public void draw(Canvas canvas, float posx, float posy) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int count = canvas.save();
        canvas.translate(posx + getXOffset(posx), posy + getYOffset(posy));
        draw(canvas);
        canvas.restoreToCount(count);
    }
}
