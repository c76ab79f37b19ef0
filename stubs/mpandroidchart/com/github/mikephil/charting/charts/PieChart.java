// Stand-in for MPAndroidChart v2 (not served by any registry): one slice per entry, sized by its share of
// the sum, with an optional hole holding the centre text; slice labels come from the x values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private final RectF circle = new RectF();
    private String centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private int holeColor = Color.WHITE;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /** In percent of the pie's radius: a half-transparent ring of the hole colour around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    /** Whether each slice shows its x value label. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    private float sliceAngle(PieDataSet set, int i) {
        float sum = set.getYValueSum();
        return sum == 0f ? 0f : set.getYVals().get(i).getVal() / sum * 360f * phaseX;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float pad = 8 * density;
        float height = getHeight() - legendHeight() - pad * 2;
        float radius = Math.min(getWidth() - pad * 2, height) / 2f;
        if (radius <= 0) return;
        float cx = getWidth() / 2f;
        float cy = pad + height / 2f;
        float space = set.getSliceSpace();
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getYVals().size(); i++) {
            float sweep = sliceAngle(set, i);
            float shift = highlight != null && highlight.getXIndex() == set.getYVals().get(i).getXIndex() ? pad : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(mid) * shift;
            float dy = (float) Math.sin(mid) * shift;
            circle.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setColor(set.getColor(i));
            if (sweep > space) canvas.drawArc(circle, angle + space / 2f, sweep - space, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            if (centerText.length() > 0) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(centerTextSize * density);
                textPaint.setColor(centerTextColor);
                canvas.drawText(centerText, cx, cy + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(set.getValueTextSize() * density);
        textPaint.setColor(set.getValueTextColor());
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float labelRadius = (radius + inner) / 2f;
        angle = 270f;
        for (int i = 0; i < set.getYVals().size(); i++) {
            Entry e = set.getYVals().get(i);
            float sweep = sliceAngle(set, i);
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            angle += sweep;
            if (drawSliceText && e.getXIndex() < data.getXValCount()) {
                canvas.drawText(data.getXVals().get(e.getXIndex()), x, y, textPaint);
                y += textPaint.getTextSize() * 1.2f;
            }
            if (set.isDrawValuesEnabled()) canvas.drawText(String.valueOf(e.getVal()), x, y, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    /** One colour square per slice, labelled with its x value. */
    @Override
    protected void drawLegend(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float x = 8 * density;
        float y = getHeight() - textPaint.getTextSize() * 0.6f;
        for (int i = 0; i < set.getYVals().size(); i++) {
            int xIndex = set.getYVals().get(i).getXIndex();
            x = drawLegendItem(canvas, x, y, set.getColor(i), xIndex < data.getXValCount() ? data.getXVals().get(xIndex) : "");
        }
    }

    /** The slice under the tap; the hole and the outside select nothing. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = data.getDataSet();
        float pad = 8 * density;
        float height = getHeight() - legendHeight() - pad * 2;
        float radius = Math.min(getWidth() - pad * 2, height) / 2f;
        float dx = x - getWidth() / 2f;
        float dy = y - (pad + height / 2f);
        double distance = Math.hypot(dx, dy);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return null;
        float touch = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360 - 270) % 360);
        float angle = 0f;
        for (int i = 0; i < set.getYVals().size(); i++) {
            angle += sliceAngle(set, i);
            if (touch < angle) return new Highlight(set.getYVals().get(i).getXIndex(), 0);
        }
        return null;
    }
}
