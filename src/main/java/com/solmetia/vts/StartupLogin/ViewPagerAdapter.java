/*
 * Shows one ad image per AdListData entry, loaded with Glide. A tap on an item opens that entry's
 * click URL in a viewer app. The list passed in is used as given, so item count and tap lookups
 * follow its current contents.
 */
package com.solmetia.vts.StartupLogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solmetia.vts.Adsplash.AdListData;
import com.solmetia.vts.R;

import java.util.List;

class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewSliderHolder> {
    private List<AdListData> data;
    private Activity context;

    ViewPagerAdapter(Activity context, List<AdListData> adListData) {
        this.data = adListData;
        this.context = context;
    }

    @Override
    public ViewSliderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ad_viewpager, parent, false);
        return new ViewSliderHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewSliderHolder holder, int position) {
        AdListData adListData = data.get(position);
        Glide.with(context).load(adListData.getAdUrl()).dontAnimate().into(holder.image);
    }

    class ViewSliderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        AppCompatImageView image;

        ViewSliderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the item is no longer attached to an adapter position, so
                    // there is no entry to read.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    goToAdLink(data.get(getAdapterPosition()).getClickUrl());
                }
            });
        }
    }

    private void goToAdLink(String url) {
        if (url.length() > 2) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            // Exceptions from starting the viewer, such as no app handling the URL, are swallowed,
            // so the tap just does nothing.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
