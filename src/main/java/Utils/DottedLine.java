/*
 * Draws a vertical dotted line down the horizontal centre of the view, from top to bottom. Every
 * constructor builds the paint in the primary colour, and setColor rebuilds it in another colour.
 * The dots come from a path effect that stamps a small filled circle at a fixed spacing along the
 * line.
 */
package Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import az.plainpie.R;

public class DottedLine extends View {

    private Paint mPaint;

    public DottedLine(Context context) {
        super(context);
        init(getResources().getColor(R.color.colorPrimary));
    }

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getResources().getColor(R.color.colorPrimary));
    }

    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getResources().getColor(R.color.colorPrimary));
    }

    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(getResources().getColor(R.color.colorPrimary));
    }

    private void init(int color) {
        Resources resources = getResources();


        mPaint = new Paint();
        mPaint.setColor(color);


        // Circle radius and dot spacing in pixels, both read from dimension resources. The spacing
        // runs from one dot's centre to the next, so the visible gap is the spacing less two
        // radii.
        int cross = resources.getDimensionPixelSize(com.solmetia.vts.R.dimen._1ROR);
        int gapSize = resources.getDimensionPixelSize(com.solmetia.vts.R.dimen._6ROR);

        mPaint.setStyle(Paint.Style.FILL);
        Path p = new Path();
        p.addCircle(0, 0, cross, Path.Direction.CW);
        mPaint.setPathEffect(new PathDashPathEffect(p, gapSize, 0, PathDashPathEffect.Style.ROTATE));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(getWidth()/2, 0, getWidth() / 2, getHeight(), mPaint);
    }

    /**
     * Builds a new paint instead of recolouring the old one, so the dot shape and spacing are
     * rebuilt too.
     */
    public void setColor(int color) {
        init(color);
    }

}
