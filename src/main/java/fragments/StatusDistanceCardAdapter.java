/*
 * Shows mileage report entries in a RecyclerView, one card row per entry with its date and
 * distance. Rows are inflated from item_card_distance, ButterKnife fills each holder's two text
 * views when it is created, and every bind rewrites their text.
 */
package fragments;

import MYView.TView;

import AldeRia.MileageReportResponse;

import Utils.DateFormate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class StatusDistanceCardAdapter extends RecyclerView.Adapter<StatusDistanceCardAdapter.StatusDistanceCardView> {

    private List<MileageReportResponse> mData;
    private LayoutInflater inflater;
    private Activity activity;

    public StatusDistanceCardAdapter(Activity activity, List<MileageReportResponse> mileagelist) {
        // The list is stored as given, so later changes by the caller appear once the caller
        // notifies the adapter; a null list makes getItemCount throw.
        this.mData = mileagelist;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    @Override
    public StatusDistanceCardView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false uses the parent's layout params without attaching, because RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_card_distance, parent, false);
        return new StatusDistanceCardView(view);
    }

    @Override
    public void onBindViewHolder(StatusDistanceCardView holder, int position) {


        MileageReportResponse bean = mData.get(position);
        holder.tvDate.setText(DateFormate.getonlyDateDD(bean.getDate()));
        // The text is the km value, then a space, then the P.ttf result for the TXT_KM key.
        holder.tvKm.setText(bean.getKm() + " " + P.ttf("TXT_KM"));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class StatusDistanceCardView extends RecyclerView.ViewHolder {


        @BindView(R.id.tvDate)
        TView tvDate;
        @BindView(R.id.tvkm)
        TView tvKm;

        public StatusDistanceCardView(View itemView) {
            super(itemView);
                ButterKnife.bind(this, itemView);
        }


    }
}
