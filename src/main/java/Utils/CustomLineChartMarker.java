package Utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The bubble the fuel chart shows over a touched point: the point's value, in the given layout.
 */
public class CustomLineChartMarker extends MarkerView {
    private final TextView tvContent;

    public CustomLineChartMarker(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = new TextView(context);
        ((ViewGroup) getChildAt(0)).addView(tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.valueOf(e.getVal()));
    }

    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}
