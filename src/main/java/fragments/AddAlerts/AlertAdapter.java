/*
 * Shows alert rule names in AddLiveAlert's list and tracks a single selected row. Tapping a row
 * marks selection active, records its position, writes that rule's ID into the activity's ruleID
 * field and rebinds every row. On rebind the selected row's check icon is tinted green and every
 * other row gray.
 */
package fragments.AddAlerts;

import MYView.TView;

import AldeRia.AlertsTypeResponse;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;

import java.util.List;

class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.ViewAd> {

    private AddLiveAlert activity;
    private List<AlertsTypeResponse> list;
    /**
     * While isSelected is false, onBindViewHolder leaves the check tints as the layout defines
     * them, so the initial selectedItem of 0 highlights nothing.
     */
    private boolean isSelected = false;
    private int selectedItem = 0;

    AlertAdapter(AddLiveAlert activity, List<AlertsTypeResponse> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public ViewAd onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new ViewAd(inflater.inflate(R.layout.layout_alert_check, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewAd holder, int position) {
        AlertsTypeResponse response = list.get(position);
        holder.title.setText(response.getAlertRuleName());


        if (!isSelected) {
            return;
        }


        // Example: after the third row is tapped, selectedItem is 2, so position 2 is tinted green
        // and every other position gray. Both branches set a tint because recycled holders keep
        // whatever tint they had.
        if (selectedItem == position) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(activity, R.color.status_green);
            ImageViewCompat.setImageTintList(holder.check, colorStateList);
        } else {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(activity, R.color.gray);
            ImageViewCompat.setImageTintList(holder.check, colorStateList);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewAd extends RecyclerView.ViewHolder {

        @BindView(butterknife.R.id.title)
        TView title;
        @BindView(R.id.check)
        AppCompatImageView check;

        ViewAd(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSelected = true;
                    // The same position is used both to store the selection and to look up the
                    // rule whose ID goes to the activity.
                    selectedItem = getAdapterPosition();
                    activity.ruleID = list.get(selectedItem).getRuleID();
                    // A full refresh is needed because the previously selected row must also lose
                    // its green tint, not just the new row gain it.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
