// Stand-in for IndicatorSeekBar (not served by any registry): a slider over min..max, by default
// 1..10 (this stand-in reads no layout attributes; 1..10 is the range the app's slider works with).
// setTickCount(n) snaps it to n evenly spread values, drawn as marks, and the value is shown above
// the thumb while it is dragged.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int min = 1;
    private final int max = 10;
    private int tickCount;
    private boolean tracking;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        setMax(max - min);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onSeeking(new SeekParams(value()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                invalidate();
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    /** n (at least 2) evenly spread values from min to max; 0 lets every whole value through. */
    public void setTickCount(int tickCount) {
        int value = value();
        this.tickCount = tickCount >= 2 ? tickCount : 0;
        setMax(this.tickCount > 0 ? this.tickCount - 1 : max - min);
        setProgress(step(value));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** The slider's value between min and max. */
    private int value() {
        if (tickCount > 0) return min + Math.round(getProgress() * (max - min) / (float) (tickCount - 1));
        return min + getProgress();
    }

    private int step(int value) {
        if (tickCount > 0) return Math.round((value - min) * (tickCount - 1) / (float) (max - min));
        return value - min;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; tickCount > 0 && i < tickCount; i++)
            canvas.drawCircle(left + width * i / (float) (tickCount - 1), cy, 2 * density, paint);
        if (tracking) {
            float x = left + width * getProgress() / (float) Math.max(1, getMax());
            canvas.drawText(String.valueOf(value()), x, paint.getTextSize(), paint);
        }
    }
}
