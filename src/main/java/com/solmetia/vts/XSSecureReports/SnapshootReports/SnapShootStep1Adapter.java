/*
 * Lists the hour slots returned for one vehicle and day, one cell per entry, each showing a start
 * and an end hour. onBindViewHolder takes each end hour from the next entry. Each holder's click
 * listener opens SnapStep2Activity with the tapped hour, the asset ID and the date packed into a
 * Bundle under the "data" extra, using the keys that screen reads.
 */
package com.solmetia.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.GetHoursResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;

import java.util.List;

public class SnapShootStep1Adapter extends RecyclerView.Adapter<SnapShootStep1Adapter.SnapView> {

    private LayoutInflater inflater;
    private List<GetHoursResponse> data;
    private String date,assetID;
    private Activity activity;

    /**
     * The entry count is taken once in the constructor and is used only to decide whether a
     * following entry exists.
     */
    private int size;

    public SnapShootStep1Adapter(Activity activity,String assetID,String date, List<GetHoursResponse> data) {
        inflater = LayoutInflater.from(activity);
        this.data=data;
        this.date=date;
        this.assetID=assetID;
        size=data.size();
        this.activity=activity;
    }

    @Override
    public SnapView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_snapstep1,viewGroup,false);
        return new SnapView(view);
    }

    @Override
    public void onBindViewHolder(SnapView snapView, final int i) {
        snapView.txtFromTime.setText(data.get(i).getHour());
        // The last slot wraps around to the first hour as its end time
        if(size>(i+1)){
            snapView.txtToTime.setText(data.get(i+1).getHour());
        }else{
            snapView.txtToTime.setText(data.get(0).getHour());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SnapView extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFromTime)
        TView txtFromTime;
        @BindView(R.id.txtToTime)
        TView txtToTime;

        public SnapView(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not when the cell is bound, so
                    // it stays correct after the holder is recycled.
                    int pos=getAdapterPosition();
                    GetHoursResponse response = data.get(pos);

                    Bundle bundle=new Bundle();
                    bundle.putString("hours",response.getHour());
                    bundle.putString("assetID",assetID);
                    bundle.putString("date",date);



                    // The Bundle sits inside the intent as an extra, so the next screen has to
                    // read it with getBundleExtra("data").
                    Intent intentP=new Intent(activity,SnapStep2Activity.class);
                    intentP.putExtra("data",bundle);
                    activity.startActivity(intentP);

                }
            });

        }
    }
}
