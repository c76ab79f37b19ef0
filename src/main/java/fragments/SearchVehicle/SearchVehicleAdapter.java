/*
 * Shows a searchable list of vehicle rows, each with its asset name and formatted device time, and
 * routes a tap either back to the caller as a result or into live tracking. The adapter keeps two
 * list references, the source list and the list currently shown, and both start as the same
 * object. The inner filter scans the source list for a case-insensitive match within the asset
 * name. It swaps the shown list only when something matches, and otherwise asks the hosting search
 * activity to show an error.
 */
package fragments.SearchVehicle;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;

import fragments.HomeVehicle.Database.VehicleTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchVehicleAdapter extends RecyclerView.Adapter<SearchVehicleAdapter.ViewSearch> {

    private LayoutInflater inflater;
    private VehicleFilter mFilter = new VehicleFilter();
    private List<VehicleTable> orignalList, filterList;
    private DTime mTime = new DTime();
    private SearchVehicleActivity activity;

    public SearchVehicleAdapter(Activity activity, List<VehicleTable> data) {
        // The cast throws ClassCastException if any activity other than a SearchVehicleActivity is
        // passed in.
        this.activity = (SearchVehicleActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        this.orignalList = data;
        this.filterList = data;
    }


    /**
     * Indexes the shown list, so positions follow the current filter rather than the full source
     * list.
     */
    public Object getItem(int position) {
        return filterList.get(position);
    }

    public VehicleFilter getFilter() {
        return mFilter;
    }


    @Override
    public ViewSearch onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_vehicle, parent, false);
        return new ViewSearch(view);
    }


    @Override
    public void onBindViewHolder(ViewSearch holder, int position) {

        VehicleTable table = filterList.get(position);
        holder.txtVehicleName.setText(table.assetName);
        // deviceTime is parsed from its string form and then reformatted by the adapter's single
        // DTime instance for display.
        holder.txtVehicleTime.setText(mTime.mformat(DateFormate.getDateFromString(table.deviceTime)));

    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }


    class VehicleFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // An empty constraint is contained in every name, so it matches all rows. Example:
            // names "Truck A" and "Van" with the query "TR" give "tr", which matches only "Truck
            // A", so the count is 1.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();

            final List<VehicleTable> list = orignalList;

            int count = list.size();
            final ArrayList<VehicleTable> nlist = new ArrayList<VehicleTable>(count);
            VehicleTable filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.assetName.toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.count = nlist.size();
            // With zero matches, values carries the lowercased query string instead of a list, and
            // publishResults passes it to showError.
            if (results.count > 0) {
                results.values = nlist;
            } else {
                results.values = filterString;
            }
            return results;

        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // When nothing matches, filterList keeps whatever was last shown, so the earlier rows
            // stay in place beneath the error.
            if (results.count > 0) {
                activity.hideError();
                filterList = (ArrayList<VehicleTable>) results.values;
            } else {
                activity.showError((String) results.values);
            }
            notifyDataSetChanged();
        }
    }


    class ViewSearch extends RecyclerView.ViewHolder {

        @BindView(R.id.txtVehicleName)
        TView txtVehicleName;
        @BindView(R.id.txtVehicleTime)
        TView txtVehicleTime;

        public ViewSearch(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // A tap on a row that is no longer bound to an adapter position is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // When the search was opened for a result, the tapped vehicle is returned
                    // directly as the "data" extra and the activity closes. Otherwise the vehicle
                    // is wrapped in a Bundle under "data" and live tracking opens, so that
                    // receiver must read it through the bundle.
                    if (activity.isActivityForResult) {
                        Intent i = new Intent();
                        i.putExtra("data", (Serializable) filterList.get(getAdapterPosition()));
                        activity.setResult(Activity.RESULT_OK, i);
                        activity.finish();
                    } else {
                        Intent i = new Intent(activity, VehicleLiveTrackingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) filterList.get(getAdapterPosition()));
                        i.putExtra("data", bundle);
                        activity.startActivity(i);

                    }


                }
            });

        }
    }
}
