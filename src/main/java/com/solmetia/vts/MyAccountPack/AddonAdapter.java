/*
 * Lists PdgetAddOn entries in a RecyclerView using the activity_checkasset row layout. Each row
 * puts the add-on name in the first text field and its rate in the second, and hides the third
 * field, checkAssetType, whenever the entry is not null. ViewHolders binds the three fields
 * through ButterKnife when a row is created, and onBindViewHolder fills them from the entry at the
 * given position.
 */
package com.solmetia.vts.MyAccountPack;

import AldeRia.PdgetAddOn;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;

import java.util.List;

public class AddonAdapter extends RecyclerView.Adapter<AddonAdapter.ViewHolders> {
    private List<PdgetAddOn> data;
    private Context context;
    private Activity activity;
    public AddonAdapter(List<PdgetAddOn> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(layoutInflater.inflate(R.layout.activity_checkasset, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders h, final int position) {
        final PdgetAddOn pdgetAddOn = data.get(position);
        // A null entry skips all three calls, so a recycled row keeps its old text and the type
        // field keeps its earlier visibility.
        if (pdgetAddOn != null){
            h.chckAssetName.setText(pdgetAddOn.getAddOnName());
            h.chckAssetSubname.setText(pdgetAddOn.getRate());
            h.checkAssetType.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so a null list fails here and in
        // onBindViewHolder alike.
        return data.size();
    }

    class ViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.chckAssetName)
        TextView chckAssetName;
        @BindView(R.id.chckAssetSubname)
        TextView chckAssetSubname;
        @BindView(R.id.checkAssetType)
        TextView checkAssetType;
        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
