/*
 * A text view created from XML that loads a Bold, Medium or Normal font from assets according to
 * an integer attribute; unlike the checkbox and edit field, it does not override setTextColor.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solmetia.vts.R;

public class TView extends AppCompatTextView {
    String customFont;

    /**
     * Only XML-style constructors exist, so creating this view in code needs an AttributeSet; both
     * call style after super, so the chosen typeface replaces any set by the parent constructor.
     */
    public TView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public TView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        style(context, attrs);
    }

    private void style(Context context, AttributeSet attrs) {
        Typeface typeface;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TView);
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
        ta.recycle();
    }

    public void setHint(String hint) {
        super.setHint(hint);
    }
}
