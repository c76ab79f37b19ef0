/*
 * Feeds a list of non-associated drivers into a list widget, one row per driver that shows only
 * the driver's name. The list is held by reference and not copied.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import AldeRia.PdNonAssociateDriver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solmetia.vts.R;

import java.util.List;

public class AdapterDriverNonAssoc extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutinflater;
    private List<PdNonAssociateDriver> result;

    public AdapterDriverNonAssoc(Context customAdapter, List<PdNonAssociateDriver> result) {
        this.context = customAdapter;
        layoutinflater = LayoutInflater.from(customAdapter);
        this.result = result;
    }

    @Override
    public int getCount() {
        // A null list makes this throw; an empty list gives no rows.
        return result.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh customdialogcategory row and does not reuse the recycled view
        // argument. The Holder only carries the text view for this one call.
        Holder mHolder = new Holder();
        View v = layoutinflater.inflate(R.layout.customdialogcategory, viewGroup, false);
        mHolder.tv =  v.findViewById(R.id.txt_getCategory);
        PdNonAssociateDriver mPdNonAssociateDriver = result.get(i);
        mHolder.tv.setText(mPdNonAssociateDriver.getName());
        return v;
    }

    public class Holder {
        TView tv;
    }

}
