package com.solmetia.vts.Voila.bubbles;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bubbles and the trash area in overlay windows. The trash shows while a bubble is
 * dragged; a bubble dropped on it is removed.
 */
public class BubblesService extends Service {

    private final BubblesServiceBinder binder = new BubblesServiceBinder();
    private final List<BubbleLayout> bubbles = new ArrayList<>();
    private WindowManager windowManager;
    private View trash;

    public class BubblesServiceBinder extends Binder {
        public BubblesService getService() {
            return BubblesService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        for (BubbleLayout bubble : new ArrayList<>(bubbles)) removeBubble(bubble);
        if (trash != null) windowManager().removeView(trash);
        trash = null;
        return super.onUnbind(intent);
    }

    private WindowManager windowManager() {
        if (windowManager == null)
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        return windowManager;
    }

    static WindowManager.LayoutParams overlayParams(int x, int y) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        return params;
    }

    void setTrashLayout(int trashLayoutResourceId) {
        if (trash != null || trashLayoutResourceId == 0) return;
        trash = LayoutInflater.from(this).inflate(trashLayoutResourceId, null);
        trash.setVisibility(View.GONE);
        WindowManager.LayoutParams params = overlayParams(0, 0);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowManager().addView(trash, params);
    }

    void addBubble(BubbleLayout bubble, int x, int y) {
        if (bubbles.contains(bubble)) return;
        WindowManager.LayoutParams params = overlayParams(x, y);
        bubble.attach(this, windowManager(), params);
        windowManager().addView(bubble, params);
        bubbles.add(bubble);
    }

    void removeBubble(BubbleLayout bubble) {
        if (bubbles.remove(bubble)) windowManager().removeView(bubble);
    }

    void showTrash(boolean show) {
        if (trash != null) trash.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    boolean isOverTrash(BubbleLayout bubble) {
        if (trash == null || trash.getVisibility() != View.VISIBLE) return false;
        Rect trashRect = new Rect();
        Rect bubbleRect = new Rect();
        int[] location = new int[2];
        trash.getLocationOnScreen(location);
        trashRect.set(location[0], location[1],
                location[0] + trash.getWidth(), location[1] + trash.getHeight());
        bubble.getLocationOnScreen(location);
        bubbleRect.set(location[0], location[1],
                location[0] + bubble.getWidth(), location[1] + bubble.getHeight());
        return Rect.intersects(trashRect, bubbleRect);
    }
}
