// Stand-in for MPAndroidChart v2 (not served by any registry): what line and bar charts share: the
// x axis of indexed labels, the left and right value axes, sideways scrolling when more x values
// exist than may be visible, the marker over the selected entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final RectF content = new RectF();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private int maxVisibleValueCount = 100;
    private MarkerView markerView;
    private float scrollOffset;
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** At most this many x values show at once; the rest are reached by dragging sideways. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = Math.max(1f, maxXRange);
        invalidate();
    }

    /** This stand-in does not zoom, with or without pinch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Values are written next to the entries only while fewer than this many entries exist. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
        invalidate();
    }

    public void setMarkerView(MarkerView view) {
        markerView = view;
    }

    protected int xCount() {
        int count = data.getXValCount();
        for (IDataSet<? extends Entry> set : data.getDataSets())
            for (Entry e : set.getYVals()) count = Math.max(count, e.getXIndex() + 1);
        return Math.max(1, count);
    }

    protected float slotWidth() {
        return content.width() / Math.min(xCount(), visibleXRangeMaximum);
    }

    protected float xPos(int xIndex) {
        return content.left + (xIndex + 0.5f) * slotWidth() - scrollOffset;
    }

    /** The pixel height of value {@code val}, scaled by the animation phase. */
    protected float yPos(float val) {
        return content.bottom - (val * phaseY - yMin) / (yMax - yMin) * content.height();
    }

    protected boolean drawValues() {
        int count = 0;
        for (IDataSet<? extends Entry> set : data.getDataSets()) count += set.getYVals().size();
        return count < maxVisibleValueCount;
    }

    @Override
    protected void onDrag(float dx) {
        float max = Math.max(0f, xCount() * slotWidth() - content.width());
        scrollOffset = Math.max(0f, Math.min(max, scrollOffset - dx));
    }

    private String label(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] range = axisLeft.range(data.getYMin(), data.getYMax());
        yMin = range[0];
        yMax = range[1];
        float textSize = textPaint.getTextSize();
        float pad = 8 * density;
        float labelWidth = Math.max(textPaint.measureText(label(yMax)), textPaint.measureText(label(yMin))) + pad;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = xAxis.isEnabled() ? textSize * 1.6f : 0f;
        content.set(axisLeft.isEnabled() ? labelWidth : pad,
                pad + (bottom ? 0 : xLabels),
                getWidth() - (axisRight.isEnabled() ? labelWidth : pad),
                getHeight() - legendHeight() - pad - (bottom ? xLabels : 0));
        if (content.width() <= 0 || content.height() <= 0) return;
        onDrag(0f);

        paint.setPathEffect(null);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.LTGRAY);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);

        int count = canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        if (xAxis.isEnabled()) {
            float slot = slotWidth();
            int step = 1;
            for (String s : data.getXVals()) step = Math.max(step, (int) Math.ceil((textPaint.measureText(s) + pad) / slot));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float y = bottom ? content.bottom + textSize * 1.2f : content.top - textSize * 0.4f;
            for (int i = 0; i < data.getXValCount(); i += step) {
                float x = xPos(i);
                if (x < content.left - slot || x > content.right + slot) continue;
                canvas.drawText(data.getXVals().get(i), x, y, textPaint);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(count);

        if (highlight != null && markerView != null && highlight.getDataSetIndex() < data.getDataSets().size()) {
            Entry e = data.getDataSets().get(highlight.getDataSetIndex()).getEntryForXIndex(highlight.getXIndex());
            if (e != null) {
                markerView.refreshContent(e, highlight);
                markerView.draw(canvas, xPos(e.getXIndex()), yPos(e.getVal()));
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        int n = axis.getLabelCount();
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - 4 * density : content.right + 4 * density;
        for (int i = 0; i < n; i++) {
            float v = yMin + (yMax - yMin) * i / (n - 1);
            float y = content.bottom - content.height() * i / (n - 1);
            canvas.drawText(label(v), x, y + textPaint.getTextSize() / 3f, textPaint);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws the entries inside {@link #content}. */
    protected abstract void drawData(Canvas canvas);

    /** The entry in the tapped x slot whose value lies nearest the tap. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!content.contains(x, y)) return null;
        int xIndex = (int) Math.floor((x - content.left + scrollOffset) / slotWidth());
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            Entry e = data.getDataSets().get(i).getEntryForXIndex(xIndex);
            if (e == null) continue;
            float d = Math.abs(yPos(e.getVal()) - y);
            if (d < bestDistance) {
                bestDistance = d;
                best = new Highlight(xIndex, i);
            }
        }
        return best;
    }
}
