/*
 * An edit field built from XML that picks a Bold, Medium or Normal font from assets by an integer
 * attribute, forces textprimary whenever setTextColor(int) is called, and adds a String overload
 * of setHint.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solmetia.vts.R;

public class EView extends AppCompatEditText {
    String customFont;

    public EView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context, attrs);
    }

    public EView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        style(context, attrs);
    }

    private void style(Context context, AttributeSet attrs) {
        Typeface typeface;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EView);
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

        // The name from resources is wrapped as fonts/<name>.ttf under assets; if that file is
        // absent, createFromAsset throws a RuntimeException and the view fails to inflate.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont + ".ttf");

        setTypeface(typeface);
        ta.recycle();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(getResources().getColor(R.color.textprimary));
    }

    /**
     * Passes the String on to TextView's setHint(CharSequence), so it behaves the same as that
     * call.
     */
    public void setHint(String hint) {
        super.setHint(hint);
    }
}
