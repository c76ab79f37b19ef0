// Stand-in for MPAndroidChart v2 (not served by any registry): the part all charts share: data,
// description, legend, selection by tap and the grow-in animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final float density;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T data;
    protected Highlight highlight;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    private final Legend legend = new Legend();
    private String description = "";
    private float descriptionTextSize = 9f;
    private OnChartValueSelectedListener listener;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    /** In dp; 0 hides the description. */
    public void setDescriptionTextSize(float size) {
        descriptionTextSize = size;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects (or with null clears) an entry without telling the listener. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    public void animateY(int durationMillis) {
        runAnimation(durationMillis, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        runAnimation(durationMillisX, true, false);
        runAnimation(durationMillisY, false, true);
    }

    private void runAnimation(int duration, final boolean x, final boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (x) phaseX = (Float) a.getAnimatedValue();
                if (y) phaseY = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** The entry under a tap at (x, y), or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Draws the data; called only when there is data. */
    protected abstract void drawChart(Canvas canvas);

    /** Called while a finger drags sideways by {@code dx} pixels. */
    protected void onDrag(float dx) {
    }

    protected float legendHeight() {
        return legend.isEnabled() && data != null ? textPaint.getTextSize() * 2f : 0f;
    }

    /** One colour square and label per data set; a pie labels its slices instead. */
    protected void drawLegend(Canvas canvas) {
        float size = textPaint.getTextSize();
        float x = 8 * density;
        float y = getHeight() - size * 0.6f;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            IDataSet<? extends Entry> set = data.getDataSets().get(i);
            x = drawLegendItem(canvas, x, y, set.getColor(), set.getLabel());
        }
    }

    protected float drawLegendItem(Canvas canvas, float x, float y, int color, String label) {
        float size = textPaint.getTextSize();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
        x += size * 1.2f;
        String text = label == null ? "" : label;
        canvas.drawText(text, x, y, textPaint);
        return x + textPaint.measureText(text) + size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawChart(canvas);
        if (legend.isEnabled()) drawLegend(canvas);
        if (descriptionTextSize > 0 && description.length() > 0) {
            float old = textPaint.getTextSize();
            textPaint.setTextSize(descriptionTextSize * density);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - 8 * density, getHeight() - legendHeight() - 6 * density, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(old);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    onDrag(event.getX() - lastX);
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && data != null) select(getHighlightByTouchPoint(event.getX(), event.getY()));
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(Highlight h) {
        highlightValue(h);
        if (listener == null) return;
        if (h == null) {
            listener.onNothingSelected();
        } else {
            Entry e = data.getDataSets().get(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
            listener.onValueSelected(e, h.getDataSetIndex(), h);
        }
    }
}
