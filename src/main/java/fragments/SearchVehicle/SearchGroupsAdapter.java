/*
 * Shows vehicle groups in a RecyclerView and narrows them by a case-insensitive substring match on
 * group name. orignalList is searched in full on every filter, and filterList holds the rows on
 * screen; both start as the same list. The nested Filter builds the match list. On publish it
 * either swaps in the matches and hides the error card, or keeps filterList and has the activity
 * show the search text as an error. Tapping a row returns that group as the activity's result and
 * closes it.
 */
package fragments.SearchVehicle;

import MYView.TView;

import Utils.DTime;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;

import fragments.HomeVehicle.Database.GroupTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchGroupsAdapter extends RecyclerView.Adapter<SearchGroupsAdapter.ViewSearch> {


    private List<GroupTable> filterList;
    private List<GroupTable> orignalList;


    private LayoutInflater inflater;
    private GetGroupsResultActivity activity;

    private VehicleFilter mFilter = new VehicleFilter();
    private DTime mTime = new DTime();

    /**
     * activity1 must be a GetGroupsResultActivity; for any other activity the cast throws
     * ClassCastException.
     */
    public SearchGroupsAdapter(Activity activity1, List<GroupTable> list) {
        activity = (GetGroupsResultActivity) activity1;
        inflater = LayoutInflater.from(activity1);
        orignalList = list;
        filterList = list;
    }

    public Object getItem(int i) {
        return filterList.get(i);
    }

    public VehicleFilter getFilter() {
        return mFilter;
    }

    class VehicleFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Both sides are lowercased, so "NORTH" matches a group named "North Depot".
            constraint = constraint.toString().toLowerCase();

            FilterResults filterResults = new FilterResults();

            List<GroupTable> list = orignalList;

            int count = list.size();
            final ArrayList<GroupTable> nlist = new ArrayList<>(count);

            GroupTable gTable;
            for (int i = 0; i < count; i++) {
                gTable = list.get(i);

                // Empty text matches every group, because every string contains the empty string,
                // so clearing the box restores the full list; with no groups at all, even empty
                // text takes the no-match branch.
                if (gTable.groupname.toLowerCase().contains(constraint)) {
                    nlist.add(gTable);
                }
            }
            filterResults.count = nlist.size();
            // values carries either the match list or, on no match, the lowercased constraint;
            // publishResults tells them apart by count, not by type.
            if (nlist.size() > 0) {
                filterResults.values = nlist;
            } else {
                // no match: pass the search text on for the error message
                filterResults.values = constraint;
            }

            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if (results.count > 0) {
                activity.hideError();
                // The cast holds because a positive count is only ever stored together with an
                // ArrayList in values.
                filterList = (ArrayList<GroupTable>) results.values;

            } else {
                // On no match filterList keeps its previous contents, and the rows from the last
                // successful search stay listed.
                activity.showError((String) results.values);
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public ViewSearch onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.item_search_vehicle, viewGroup, false);
        return new ViewSearch(v);
    }

    @Override
    public void onBindViewHolder(ViewSearch viewSearch, int i) {

        GroupTable gTable = filterList.get(i);

        viewSearch.txtVehicleName.setText(gTable.groupname);
    }

    @Override
    public int getItemCount() {
        return filterList.size();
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

                    // NO_POSITION occurs when the row is tapped during removal or before a layout
                    // pass; returning avoids indexing filterList with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent i = new Intent();
                    // GroupTable is cast to Serializable, so it must implement that interface or
                    // this throws; the group travels under the key "data".
                    i.putExtra("data", (Serializable) filterList.get(getAdapterPosition()));
                    activity.setResult(Activity.RESULT_OK, i);
                    activity.finish();
                }
            });
        }
    }
}
