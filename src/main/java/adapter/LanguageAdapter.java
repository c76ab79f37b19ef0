/*
 * Supplies spinner rows for a list of languages, showing each name in a typeface chosen by its
 * language id. The closed view and the dropdown rows both come from getCustomView, which inflates
 * a fresh row on every call and ignores convertView.
 */
package adapter;

import AldeRia.LanguageResponse;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetia.vts.R;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {
    private List<LanguageResponse> list_lang;
    private LayoutInflater inflater;
    private Typeface fontPunjabi;
    private Typeface fontHindi;

    /**
     * Both fonts are loaded from assets once, when the adapter is built; createFromAsset throws if
     * a font file is missing.
     */
    public LanguageAdapter(Context applicationContext, List<LanguageResponse> list_lang) {
        this.list_lang = list_lang;
        inflater = LayoutInflater.from(applicationContext);
        fontPunjabi = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/AnmolUn.ttf");
        fontHindi = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/DroidHindi.ttf");
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, parent);
    }

    /**
     * Returns the position itself, not the LanguageResponse at that position.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return list_lang.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return getCustomView(i, viewGroup);
    }

    // Builds the row view for a spinner item
    private View getCustomView(int position, ViewGroup parent) {

        // Inflating the layout for the custom Spinner
        View layout = inflater.inflate(R.layout.spinner_text, parent, false);

        // Declare Custom View to set Title
        TextView txt_view = (TextView) layout.findViewById(R.id.text_spin);
        // Id "2" gets the Hindi font and "3" the Punjabi one; any other id keeps the layout's
        // default typeface. No reset is needed because each row is freshly inflated.
        if (list_lang.get(position).getLangID().equals("2"))
            txt_view.setTypeface(fontHindi);
        else if (list_lang.get(position).getLangID().equals("3"))
            txt_view.setTypeface(fontPunjabi);
        txt_view.setText(list_lang.get(position).getLangName());
        return layout;
    }
}
