// Stand-in for GaugeView (not served by any registry): a speedometer dial with marks and numbers over
// a 270-degree arc, the unit under the centre and a needle that swings to setTargetValue's value. The
// dial runs 0..200 km/h, 0..120 mph or 0..110 knots (about the same top speed in each unit).
package io.sule.gaugelibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GaugeView extends View {
    private static final float START = 135f;
    private static final float SWEEP = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private String unit = "km/h";
    private float maxValue = 200f;
    private float value;
    private ValueAnimator animator;

    public GaugeView(Context context) {
        this(context, null);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMph() {
        setUnit("mph", 120f);
    }

    public void setKnot() {
        setUnit("knot", 110f);
    }

    public void setKm() {
        setUnit("km/h", 200f);
    }

    private void setUnit(String unit, float maxValue) {
        this.unit = unit;
        this.maxValue = maxValue;
        invalidate();
    }

    /** Swings the needle to {@code target}, kept within the dial. */
    public void setTargetValue(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(value, target);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                value = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float angleOf(float v) {
        return START + SWEEP * Math.max(0f, Math.min(v, maxValue)) / maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - 8 * density;
        if (radius <= 0) return;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, START, SWEEP, false, paint);
        paint.setColor(Color.rgb(255, 102, 51));
        canvas.drawArc(arc, START, angleOf(value) - START, false, paint);

        paint.setStrokeWidth(2 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 9f);
        for (int i = 0; i <= 10; i++) {
            double a = Math.toRadians(START + SWEEP * i / 10f);
            float cos = (float) Math.cos(a);
            float sin = (float) Math.sin(a);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLine(cx + cos * radius * 0.88f, cy + sin * radius * 0.88f, cx + cos * radius, cy + sin * radius, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(String.valueOf(Math.round(maxValue * i / 10f)), cx + cos * radius * 0.72f,
                    cy + sin * radius * 0.72f + paint.getTextSize() / 3f, paint);
        }
        canvas.drawText(unit, cx, cy + radius * 0.45f, paint);

        double needle = Math.toRadians(angleOf(value));
        paint.setColor(Color.rgb(255, 102, 51));
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * radius * 0.8f, cy + (float) Math.sin(needle) * radius * 0.8f, paint);
        canvas.drawCircle(cx, cy, 6 * density, paint);
    }
}
