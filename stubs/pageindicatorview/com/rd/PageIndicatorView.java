// Stand-in for PageIndicatorView (not served by any registry): a row of dots, one per page, the
// selected one filled; with AnimationType.WORM the selection stretches over to its new dot.
package com.rd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float spacing;
    private AnimationType animationType = AnimationType.NONE;
    private int count = 3;
    private int selection;
    private int previous;
    private float fraction = 1f;
    private ValueAnimator animator;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        spacing = 8 * density;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setAnimationType(AnimationType type) {
        animationType = type == null ? AnimationType.NONE : type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        selection = previous = Math.min(selection, Math.max(0, this.count - 1));
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        position = Math.max(0, Math.min(position, count - 1));
        if (position == selection) return;
        previous = selection;
        selection = position;
        if (animator != null) animator.cancel();
        if (animationType == AnimationType.WORM) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(350);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator a) {
                    fraction = (Float) a.getAnimatedValue();
                    invalidate();
                }
            });
            fraction = 0f;
            animator.start();
        } else {
            fraction = 1f;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int i) {
        float total = count * radius * 2 + Math.max(0, count - 1) * spacing;
        return (getWidth() - total) / 2f + radius + i * (radius * 2 + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setColor(Color.rgb(220, 220, 220));
        for (int i = 0; i < count; i++) canvas.drawCircle(centerX(i), cy, radius, paint);
        if (count == 0) return;
        float from = centerX(previous);
        float to = centerX(selection);
        // The head reaches the new dot in the first half, the tail follows in the second.
        float head = from + (to - from) * Math.min(1f, fraction * 2f);
        float tail = from + (to - from) * Math.max(0f, fraction * 2f - 1f);
        rect.set(Math.min(head, tail) - radius, cy - radius, Math.max(head, tail) + radius, cy + radius);
        paint.setColor(Color.rgb(50, 150, 230));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
