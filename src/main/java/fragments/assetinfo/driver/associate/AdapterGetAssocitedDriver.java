/*
 * Shows associated drivers in a RecyclerView, one activity_associate row per entry.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its text views through ButterKnife.
 * onBindViewHolder then fills in the name, contact number, employee code and asset name from the
 * entry at that position. The item count is the size of the list, which is held by reference.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import AldeRia.PdgetAssociatedDriver;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AdapterGetAssocitedDriver extends RecyclerView.Adapter<AdapterGetAssocitedDriver.ViewHolder> {
    private AssociatedDriverListActivity context;
    /**
     * Holds the entry bound most recently. Every bind overwrites it, and it is not tied to any
     * particular holder.
     */
    private PdgetAssociatedDriver response;
    private List<PdgetAssociatedDriver> dataList;
    private SessionPraference session;
    private ProgressBar alert;

    public AdapterGetAssocitedDriver(AssociatedDriverListActivity context, List<PdgetAssociatedDriver> dataList) {
        this.context = context;
        this.dataList = dataList;
        session = new SessionPraference(context);
        alert = new ProgressBar(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_associate, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty list gives an item count of 0, so RecyclerView does not bind at all. A null
        // entry leaves the row's texts unchanged.
        if (dataList.size() > 0) {
            response = dataList.get(position);

            if (response != null) {
                holder.txtDriverNme.setText(response.getName());
                holder.txtContctNumbr.setText(response.getContactno());
                // The code is followed by the localized DRIVER_CODE label in brackets. For
                // example, a code of "E12" gives "E12 (" + label + ")".
                holder.txtCode.setText(response.getEmpCode() + " (" + P.Lng("DRIVER_CODE") + ")");
                holder.txtAsset.setText(response.getAssetName());

            }


        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDriverNme)
        TView txtDriverNme;

        @BindView(R.id.txtContctNumbr)
        TView txtContctNumbr;

        @BindView(R.id.txtCode)
        TView txtCode;

        @BindView(R.id.txtAsset)
        TView txtAsset;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the holder's binding class and assigns the four fields. It
            // must run before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
