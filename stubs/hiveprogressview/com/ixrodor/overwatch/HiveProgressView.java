// Stand-in for HiveProgressView (not served by any registry): an endless progress sign of seven
// hexagons (one in the middle, six around it) that fade in one after another and then fade out again,
// over hive_animDuration. Its attributes are the ones in com.ixrodor.overwatch.R (first commit):
// hive_color, hive_maxAlpha, hive_cornerRadius, hive_rainbow (each hexagon its own hue) and
// hive_shrink (hexagons grow as they fade in).
package com.ixrodor.overwatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class HiveProgressView extends View {
    private static final int HEXAGONS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int animDuration;
    private final int color;
    private final int maxAlpha;
    private final boolean rainbow;
    private final boolean shrink;

    public HiveProgressView(Context context) {
        this(context, null);
    }

    public HiveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HiveProgressView);
        animDuration = Math.max(1, a.getInt(R.styleable.HiveProgressView_hive_animDuration, 5000));
        color = a.getColor(R.styleable.HiveProgressView_hive_color, Color.rgb(255, 143, 0));
        float cornerRadius = a.getDimension(R.styleable.HiveProgressView_hive_cornerRadius, 0f);
        maxAlpha = a.getInt(R.styleable.HiveProgressView_hive_maxAlpha, 255);
        rainbow = a.getBoolean(R.styleable.HiveProgressView_hive_rainbow, false);
        shrink = a.getBoolean(R.styleable.HiveProgressView_hive_shrink, false);
        a.recycle();
        if (cornerRadius > 0) paint.setPathEffect(new CornerPathEffect(cornerRadius));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) / 6.5f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 0..1 over the fade-in of all hexagons, 1..2 over their fade-out.
        float phase = (SystemClock.uptimeMillis() % animDuration) * 2f / animDuration;
        for (int i = 0; i < HEXAGONS; i++) {
            float own = Math.max(0f, Math.min(1f, (phase % 1f) * HEXAGONS - i));
            float alpha = phase < 1f ? own : 1f - own;
            if (alpha <= 0f) continue;
            float x = cx;
            float y = cy;
            if (i > 0) {
                double a = Math.toRadians(60 * (i - 1) - 90);
                x += (float) Math.cos(a) * size * 1.8f;
                y += (float) Math.sin(a) * size * 1.8f;
            }
            int c = rainbow ? Color.HSVToColor(new float[]{i * 360f / HEXAGONS, 0.8f, 0.95f}) : color;
            paint.setColor(c);
            paint.setAlpha((int) (maxAlpha * alpha));
            hexagon(x, y, shrink ? size * alpha : size);
            canvas.drawPath(path, paint);
        }
        if (isShown()) postInvalidateOnAnimation();
    }

    private void hexagon(float x, float y, float r) {
        path.reset();
        for (int k = 0; k < 6; k++) {
            double a = Math.toRadians(60 * k);
            float px = x + (float) Math.cos(a) * r;
            float py = y + (float) Math.sin(a) * r;
            if (k == 0) path.moveTo(px, py);
            else path.lineTo(px, py);
        }
        path.close();
    }
}
