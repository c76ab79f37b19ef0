package com.solmetia.vts.Voila.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A floating bubble: a tap calls the click listener, a drag moves it, and a drop on the trash
 * removes it and calls the remove listener.
 */
public class BubbleLayout extends FrameLayout {

    private OnBubbleRemoveListener onBubbleRemoveListener;
    private OnBubbleClickListener onBubbleClickListener;
    private BubblesService service;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private float downRawX, downRawY;
    private int downX, downY;
    private boolean dragging;

    public interface OnBubbleRemoveListener {
        void onBubbleRemoved(BubbleLayout bubble);
    }

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleLayout bubble);
    }

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBubbleRemoveListener(OnBubbleRemoveListener listener) {
        onBubbleRemoveListener = listener;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener listener) {
        onBubbleClickListener = listener;
    }

    void attach(BubblesService service, WindowManager windowManager, WindowManager.LayoutParams params) {
        this.service = service;
        this.windowManager = windowManager;
        this.params = params;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (params == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    service.showTrash(true);
                }
                if (dragging) {
                    params.x = downX + (int) dx;
                    params.y = downY + (int) dy;
                    windowManager.updateViewLayout(this, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (onBubbleClickListener != null) onBubbleClickListener.onBubbleClick(this);
                } else {
                    boolean drop = service.isOverTrash(this);
                    service.showTrash(false);
                    if (drop) {
                        service.removeBubble(this);
                        if (onBubbleRemoveListener != null) onBubbleRemoveListener.onBubbleRemoved(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) service.showTrash(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
