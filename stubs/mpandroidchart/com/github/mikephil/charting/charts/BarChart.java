// Stand-in for MPAndroidChart v2 (not served by any registry): one bar per entry, coloured by the data
// set's colours in turn; the selected bar is darkened.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A grey full-height bar behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        int sets = data.getDataSets().size();
        float slot = slotWidth();
        float barWidth = slot * 0.7f / Math.max(1, sets);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < sets; s++) {
            BarDataSet set = data.getDataSets().get(s);
            boolean values = set.isDrawValuesEnabled() && drawValues();
            for (int i = 0; i < set.getYVals().size(); i++) {
                BarEntry e = set.getYVals().get(i);
                float left = xPos(e.getXIndex()) - slot * 0.35f + s * barWidth;
                if (left > content.right || left + barWidth < content.left) continue;
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, left + barWidth, content.bottom, paint);
                }
                float top = yPos(e.getVal());
                float base = yPos(0f);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), paint);
                if (highlight != null && highlight.getDataSetIndex() == s && highlight.getXIndex() == e.getXIndex()) {
                    paint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), paint);
                }
                if (values) {
                    textPaint.setTextSize(set.getValueTextSize() * density);
                    textPaint.setColor(set.getValueTextColor());
                    canvas.drawText(String.valueOf(e.getVal()), left + barWidth / 2f, Math.min(top, base) - 3 * density, textPaint);
                }
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
    }
}
