/*
 * Shows a list of PdgetAddedAsset entries in a RecyclerView, one row per list entry, with the
 * asset name and the asset code in two text fields. Rows are inflated from activity_addedasset,
 * ViewHolders binds their text views through ButterKnife, and onBindViewHolder fills them from the
 * entry at the given position.
 */
package com.solmetia.vts.MyAccountPack;

import AldeRia.PdgetAddedAsset;

import android.app.Activity;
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

public class AddedAssetAdapter extends RecyclerView.Adapter<AddedAssetAdapter.ViewHolders> {
    private List<PdgetAddedAsset> data;
    /**
     * The list reference is kept as given and the Activity argument is not stored. Binding and the
     * item count read this list directly, so changes to it show only after the adapter is
     * notified.
     */
    AddedAssetAdapter(List<PdgetAddedAsset> data, Activity activity) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(layoutInflater.inflate(R.layout.activity_addedasset, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders h, final int position) {
        final PdgetAddedAsset pdgetAddedAsset = data.get(position);
        // A null entry leaves the row's text untouched, so a recycled holder keeps whatever it
        // last showed.
        if (pdgetAddedAsset != null){
            h.chckAssetName.setText(pdgetAddedAsset.getAssetName());
            h.chckAssetSubname.setText(pdgetAddedAsset.getAssetCode());
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.chckAssetName)
        TextView chckAssetName;
        @BindView(R.id.chckAssetSubname)
        TextView chckAssetSubname;
        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
