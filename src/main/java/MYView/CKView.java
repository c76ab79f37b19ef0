/*
 * A checkbox that, when created from XML, loads a Bold, Medium or Normal font file from assets
 * according to an integer attribute, and replaces any colour passed to setTextColor(int) with
 * textprimary.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.solmetia.vts.R;

public class CKView extends AppCompatCheckBox {
    String customFont;

    public CKView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public CKView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        style(context, attrs);
    }

    /**
     * With the attribute unset, getInteger returns 3, which falls to the default branch so the
     * Normal name is used; createFromAsset throws a RuntimeException if the resulting fonts/ file
     * is missing.
     */
    private void style(Context context, AttributeSet attrs) {
        Typeface typeface;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CKView);
        // font attribute: 1 = bold, 2 = medium, anything else = normal
        int fontCode = ta.getInteger(0, 3);

        switch (fontCode) {
            case 1:
                customFont = getResources().getString(R.string.Bold);
                break;
            case 2:
                customFont = getResources().getString(R.string.Medium);
                break;
            default:
                customFont = getResources().getString(R.string.Normal);
        }

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont + ".ttf");

        setTypeface(typeface);
        // The TypedArray is recycled only after its value has been read; reading it after recycle
        // would fail.
        ta.recycle();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(getResources().getColor(R.color.textprimary));
    }
}
