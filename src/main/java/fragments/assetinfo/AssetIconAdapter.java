/*
 * Fills a grid of asset icon choices. Each cell loads its image from the session's hostname plus
 * the icon's relative URL, shows the type name, and marks the entry whose icon URL matches the
 * asset's current icon. The current icon string is fixed for each adapter instance, so changing
 * the selection means building a new adapter.
 */
package fragments.assetinfo;

import MYView.TView;

import AldeRia.DAssetIcon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;

import java.util.List;

public class AssetIconAdapter extends RecyclerView.Adapter<AssetIconAdapter.IconView> {

    private Activity activity;
    private LayoutInflater inflater;
    private List<DAssetIcon> data;
    private String assetIcon;

    public AssetIconAdapter(Activity activity, List<DAssetIcon> data, String assetIcon) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
        this.assetIcon = assetIcon;

    }

    @Override
    public IconView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.itrem_asset_icon, parent, false);
        return new IconView(view);
    }

    @Override
    public void onBindViewHolder(AssetIconAdapter.IconView holder, int position) {
        DAssetIcon icons = data.get(position);
        // Disk caching is turned off, so each bind fetches the image again, and the car drawable
        // shows until it arrives. Example: hostname "h" and icon URL "i/x.png" load "h/i/x.png".
        Glide.with(activity)
                .load(GlobalApp.session.getStringData("hostname") + "/" + icons.getIconUrl())
                .placeholder(R.drawable.ic_car_map_new)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);
        holder.txtName.setText(icons.getTypeName());
        // The comparison ignores case. Every non-matching row is set to GONE explicitly, because a
        // recycled holder may still show the mark from an earlier row.
        if (icons.getIconUrl().equalsIgnoreCase(assetIcon)) {
            holder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class IconView extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.txtName)
        TView txtName;
        @BindView(R.id.imgSelected)
        AppCompatImageView imgSelected;

        IconView(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
