/*
 * Shows one card per day of a month with its date, day name and attendance status. Tapping a card
 * opens AttenMonthDetails for that day. A status of "P" (case ignored) is drawn as black text on a
 * white card. Any other status is drawn on a red card, with text colours restored to the layout's
 * defaults, which each holder captures once when it is created. The click listener is attached
 * once per holder and reads the row's current adapter position at click time, so it always follows
 * the record the holder is showing now.
 */
package com.solmetia.vts.Attendance;

import Utils.DateFormate;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;

import java.util.List;

public class Adapter_Attendance_Monthwise extends RecyclerView.Adapter<Adapter_Attendance_Monthwise.ViewHolder> {
    private Context context;
    private List<MyMonthlyAttenPojo> myList;

    public Adapter_Attendance_Monthwise(Context context, List<MyMonthlyAttenPojo> myList) {
        this.context = context;
        this.myList = myList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_month, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MyMonthlyAttenPojo adapterlist = myList.get(position);

        // Both branches set all three texts, their colours and the card background, because a
        // recycled card may carry the other branch's styling. For example, "p" takes this branch,
        // while "A" or an empty status takes the red one.
        if (adapterlist.getStatusAttn().equalsIgnoreCase("P")) {
            holder.tvdate.setText(DateFormate.getOnlyDATE2(adapterlist.getDaydate()));
            holder.tvstatus.setText(adapterlist.getStatusAttn());
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvdate.setTextColor(context.getResources().getColor(R.color.black));
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvday.setText(adapterlist.getDayname());
            holder.tvday.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // Black text set by the present branch on an earlier bind is undone here by reapplying
            // the colour lists saved in the constructor.
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.status_red));
            holder.tvstatus.setTextColor(holder.defaultStatusColors);
            holder.tvdate.setTextColor(holder.defaultDateColors);
            holder.tvday.setTextColor(holder.defaultDayColors);
            holder.tvdate.setText(DateFormate.getOnlyDATE2(adapterlist.getDaydate()));
            holder.tvstatus.setText(adapterlist.getStatusAttn());
            holder.tvday.setText(adapterlist.getDayname());
        }


    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvstatus;
        private TextView tvdate;
        private TextView tvday;
        private CardView cardView;
        /**
         * These are captured in the constructor before any bind changes the colours, so they hold
         * the colours the layout was inflated with.
         */
        private ColorStateList defaultStatusColors;
        private ColorStateList defaultDateColors;
        private ColorStateList defaultDayColors;

        ViewHolder(View itemView) {
            super(itemView);
            tvstatus = itemView.findViewById(R.id.status);
            tvdate = itemView.findViewById(R.id.date);
            tvday = itemView.findViewById(R.id.day);
            cardView = itemView.findViewById(R.id.cr);
            defaultStatusColors = tvstatus.getTextColors();
            defaultDateColors = tvdate.getTextColors();
            defaultDayColors = tvday.getTextColors();
            // The position is resolved at click time through getAdapterPosition rather than
            // captured at bind time, so moved or rebound rows open the right day.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The extras "day", "date" and "routeAssociationId" are the keys
                    // AttenMonthDetails reads. No isFromMTracker extra is sent, so the details
                    // screen falls back to false and loads by route association id.
                    Intent intent = new Intent(context, AttenMonthDetails.class);
                    Log.e("MSG * " + myList.get(getAdapterPosition()).getParentRouteAssociationId(), " ^^^^^^^^^^^^^ " + myList.get(getAdapterPosition()).getDaydate());
                    intent.putExtra("day", myList.get(getAdapterPosition()).getDayname());
                    intent.putExtra("date", myList.get(getAdapterPosition()).getDaydate());
                    intent.putExtra("routeAssociationId", myList.get(getAdapterPosition()).getParentRouteAssociationId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
