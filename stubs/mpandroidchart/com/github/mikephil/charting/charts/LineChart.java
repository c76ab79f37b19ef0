// Stand-in for MPAndroidChart v2 (not served by any registry): a line through each data set's entries,
// with circles, optional dashes and fill, and a highlight line at the selected entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            if (set.getYVals().isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < set.getYVals().size(); i++) {
                Entry e = set.getYVals().get(i);
                if (i == 0) line.moveTo(xPos(e.getXIndex()), yPos(e.getVal()));
                else line.lineTo(xPos(e.getXIndex()), yPos(e.getVal()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xPos(set.getYVals().get(set.getYVals().size() - 1).getXIndex()), content.bottom);
                fill.lineTo(xPos(set.getYVals().get(0).getXIndex()), content.bottom);
                fill.close();
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);

            boolean values = set.isDrawValuesEnabled() && drawValues();
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getYVals()) {
                float x = xPos(e.getXIndex());
                float y = yPos(e.getVal());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * density / 2f, paint);
                }
                if (values) {
                    textPaint.setTextSize(set.getValueTextSize() * density);
                    textPaint.setColor(set.getValueTextColor());
                    canvas.drawText(String.valueOf(e.getVal()), x, y - (set.getCircleRadius() + 3) * density, textPaint);
                }
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(10 * density);
            textPaint.setColor(Color.DKGRAY);

            if (highlight != null && highlight.getDataSetIndex() == s) {
                Entry e = set.getEntryForXIndex(highlight.getXIndex());
                if (e != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(density);
                    paint.setColor(Color.rgb(255, 187, 115));
                    paint.setPathEffect(set.getDashPathEffectHighlight());
                    float x = xPos(e.getXIndex());
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                    paint.setPathEffect(null);
                }
            }
        }
    }
}
