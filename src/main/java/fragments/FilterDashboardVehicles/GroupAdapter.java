/*
 * Shows a numbered, single-choice list of groups in which the chosen row's check box is fully
 * opaque and the others are faded. A tap on a row's item view updates the adapter's
 * selectedPosition, tells FilterDashboardActivity about the choice, and then redraws every row so
 * that only the new choice stays highlighted. The starting selection is copied from the
 * ModelFilterDashboard passed in.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;

import fragments.HomeVehicle.Database.GroupTable;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private List<GroupTable> data;
    /**
     * Cast once in the constructor, so the Activity passed in must be a FilterDashboardActivity or
     * construction throws ClassCastException.
     */
    private FilterDashboardActivity activity;
    /**
     * Shared by binding and the click handler; it holds either a row index or
     * FilterDashboardActivity.FAKE_POSITION.
     */
    private int selectedPosition;

    GroupAdapter(Activity activity, List<GroupTable> data, ModelFilterDashboard modelFilterDashboard) {
        this.data = data;
        this.activity = (FilterDashboardActivity) activity;
        this.selectedPosition = modelFilterDashboard.selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_group_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Each bind sets the alpha in both branches, so a recycled holder never keeps a previous
        // row's highlight.
        if (selectedPosition == i) {
            viewHolder.imageCheckBox.setAlpha(1f);
        } else {
            viewHolder.imageCheckBox.setAlpha(0.10f);
        }
        // The addition runs before the string is joined, so index 0 shows "1.  " and then the
        // group name.
        viewHolder.txtGroupName.setText(i + 1 + ".  " + data.get(i).groupname);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtGroupName)
        TView txtGroupName;
        @BindView(R.id.imageCheckBox)
        AppCompatImageView imageCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder can be clicked while it has no adapter position, for example during
                    // a layout change; the click is ignored then.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Tapping the selected group again clears the selection
                    if (selectedPosition == getAdapterPosition()) {
                        // FAKE_POSITION stands for "no selection" here, and the activity receives
                        // a null group with it.
                        selectedPosition = FilterDashboardActivity.FAKE_POSITION;
                        activity.onGroupSelected(selectedPosition, null);
                    } else {
                        selectedPosition = getAdapterPosition();
                        activity.onGroupSelected(selectedPosition, data.get(selectedPosition));
                    }


                    // Every row is rebound, which also dims the row that was selected before.
                    notifyDataSetChanged();
                }
            });


        }
    }


}
