// Stand-in for PlainPie's PieView (not served by any registry): a ring filled clockwise from the top
// to the given percentage, with a text (by default the percentage) in the middle. The resource class
// az.plainpie.R is made by aapt from the app's resources (pom.xml, --extra-packages).
package az.plainpie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PieView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int percentageBackgroundColor = Color.rgb(255, 143, 0);
    private float percentageTextSize;
    private float percentage;
    private float shownPercentage;
    private String innerText;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        percentageTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
    }

    /** The colour of the filled part. */
    public void setPercentageBackgroundColor(int color) {
        percentageBackgroundColor = color;
        invalidate();
    }

    /** In sp. */
    public void setPercentageTextSize(float size) {
        percentageTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        invalidate();
    }

    public void setInnerText(String text) {
        innerText = text;
        invalidate();
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        shownPercentage = percentage;
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    /** The part of the percentage drawn filled, for PieAngleAnimation. */
    public void setShownPercentage(float shown) {
        shownPercentage = shown;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - size / 2f + stroke / 2f, cy - size / 2f + stroke / 2f, cx + size / 2f - stroke / 2f, cy + size / 2f - stroke / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(224, 224, 224));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(percentageBackgroundColor);
        canvas.drawArc(oval, -90, 360f * Math.max(0f, Math.min(100f, shownPercentage)) / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(percentageTextSize);
        String text = innerText != null ? innerText : Math.round(percentage) + "%";
        canvas.drawText(text, cx, cy + percentageTextSize / 3f, paint);
    }
}
