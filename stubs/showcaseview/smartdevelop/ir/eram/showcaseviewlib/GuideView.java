// Stand-in for ShowCaseView's GuideView (not served by any registry): a dim overlay over the
// activity that leaves its target view clear and shows a message box beside it; the touch named by
// the DismissType removes it and tells the GuideListener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final Paint dim = new Paint();
    private final Rect target = new Rect();
    private final RectF targetF = new RectF();
    private final TextView message;
    private final View targetView;
    private final Gravity gravity;
    private final DismissType dismissType;
    private final GuideListener listener;

    private GuideView(Context context, View targetView, String text, int textSizeSp, Gravity gravity,
                      DismissType dismissType, GuideListener listener) {
        super(context);
        this.targetView = targetView;
        this.gravity = gravity;
        this.dismissType = dismissType;
        this.listener = listener;
        setWillNotDraw(false);
        dim.setColor(Color.argb(170, 0, 0, 0));
        float density = getResources().getDisplayMetrics().density;
        message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.BLACK);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        int pad = (int) (12 * density);
        message.setPadding(pad, pad, pad, pad);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        box.setCornerRadius(8 * density);
        message.setBackground(box);
        message.setMaxWidth((int) (280 * density));
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** Lays the guide over the whole window of the activity it was built with. */
    public void show() {
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onDismiss(targetView);
    }

    private void findTarget() {
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        if (targetView != null) {
            targetView.getLocationInWindow(theirs);
            target.set(theirs[0] - mine[0], theirs[1] - mine[1],
                    theirs[0] - mine[0] + targetView.getWidth(), theirs[1] - mine[1] + targetView.getHeight());
        } else {
            target.set(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight() / 2);
        }
    }

    /** The message box goes below the target when it is in the upper half, else above it. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        findTarget();
        int w = message.getMeasuredWidth();
        int h = message.getMeasuredHeight();
        int gap = (int) (12 * getResources().getDisplayMetrics().density);
        int x = target.centerX() - w / 2;
        if (gravity == Gravity.auto) x = target.centerX() < getWidth() / 2 ? target.left : target.right - w;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = target.centerY() < getHeight() / 2 ? target.bottom + gap : target.top - gap - h;
        y = Math.max(0, Math.min(y, getHeight() - h));
        message.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, target.top, dim);
        canvas.drawRect(0, target.bottom, w, h, dim);
        canvas.drawRect(0, target.top, target.left, target.bottom, dim);
        canvas.drawRect(target.right, target.top, w, target.bottom, dim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            targetF.set(target);
            boolean onTarget = targetF.contains(event.getX(), event.getY());
            boolean onMessage = event.getX() >= message.getLeft() && event.getX() <= message.getRight()
                    && event.getY() >= message.getTop() && event.getY() <= message.getBottom();
            if (dismissType == DismissType.targetView ? onTarget : !onMessage) dismiss();
        }
        return true;
    }

    /** Collects the guide's settings; each build() makes a new guide from the current ones. */
    public static class Builder {
        private final Context context;
        private View targetView;
        private String contentText;
        private int contentTextSize = 14;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.outside;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setContentText(String text) {
            contentText = text;
            return this;
        }

        /** In sp. */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType type) {
            dismissType = type;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, targetView, contentText, contentTextSize, gravity, dismissType, listener);
        }
    }
}
