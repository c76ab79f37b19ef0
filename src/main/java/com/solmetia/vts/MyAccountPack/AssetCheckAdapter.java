/*
 * Shows PdUnAsscAsset entries in a RecyclerView, one row per entry, with the asset name on the
 * first line and the asset type on the second. It inflates the same activity_checkasset layout as
 * AddonAdapter, but its ViewHolders binds only the two name fields. The checkAssetType view in
 * that layout is therefore never changed here and keeps its layout defaults.
 */
package com.solmetia.vts.MyAccountPack;

import AldeRia.PdUnAsscAsset;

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

public class AssetCheckAdapter extends RecyclerView.Adapter<AssetCheckAdapter.ViewHolders> {
    private List<PdUnAsscAsset> data;
    private Context context;
    private Activity activity;
    /**
     * The constructor is package-private, so only classes in this package can create the adapter.
     * The list reference is stored as is, and the Activity is kept in a field.
     */
    AssetCheckAdapter(List<PdUnAsscAsset> data, Activity activity) {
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
        final PdUnAsscAsset pdUnAsscAsset = data.get(position);
        // Null entries are skipped, so a recycled row keeps the text from its last bind.
        if (pdUnAsscAsset != null){
            h.chckAssetName.setText(pdUnAsscAsset.getAssetName());
            h.chckAssetSubname.setText(pdUnAsscAsset.getAssetType());
        }

    }

    @Override
    public int getItemCount() {
        // A null list would throw here as well as in onBindViewHolder.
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
