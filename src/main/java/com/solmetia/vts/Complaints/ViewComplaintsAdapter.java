/*
 * Shows complaint records in a RecyclerView, one inflated item_complaints row per record. Tapping
 * a row opens ComplaintsAssignToActvity with the tapped record attached. Positions and counts are
 * read straight from the list passed to the constructor, so changes the caller makes to that list
 * show up once the adapter is notified. Each ViewHolder binds its views with ButterKnife and
 * attaches its own click listener, which uses the adapter's context to start the next screen.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import Utils.DateFormate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.Complaints.ViewComplaintsModel.PdComplaints;
import com.solmetia.vts.R;

import java.util.ArrayList;
import java.util.List;

public class ViewComplaintsAdapter extends RecyclerView.Adapter<ViewComplaintsAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's own list object. getItemCount, onBindViewHolder and the row click listener all
     * index into it.
     */
    private List<PdComplaints> mComplaintslist;
    private List<PdComplaints> filterList;


    /**
     * CompList must be non-null, because addAll on it below would throw otherwise.
     */
    public ViewComplaintsAdapter(Context context, List<PdComplaints> CompList) {
        this.mComplaintslist = CompList;

        this.context = context;
        filterList = new ArrayList<PdComplaints>();
        filterList.addAll(mComplaintslist);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row to itself.
        View useCopyView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_complaints, viewGroup, false);
        ViewHolder  vh = new ViewHolder(useCopyView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PdComplaints model = mComplaintslist.get(position);

        //userName
        holder.assetname.setText(model.getAssetName());
        holder.txtTicketNumber.setText(model.getTicketNo());
        //dateTime
        holder.dateTimejob.setText(DateFormate.format_Date(model.getComplaintDate()));
        //address
        holder.addressjob.setText(model.getAddress());
        //job
        holder.jobTittle.setText(model.getComplaintDetails());
        //assignjob
        holder.assignJob.setText(model.getAssignedTo());
        //txtStatus
        holder.txtStatus.setText(model.getComplaintStatus());


    }

    @Override
    public int getItemCount() {
        // The count comes from mComplaintslist, so every position passed to onBindViewHolder is a
        // valid index into that same list.
        return mComplaintslist.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userName)
        TView assetname;
        @BindView(R.id.TcktNmbr)
        TView txtTicketNumber;
        @BindView(R.id.dateTimejob)
        TView dateTimejob;
        @BindView(R.id.addressjob)
        TView addressjob;
        @BindView(R.id.jobTittle)
        TView jobTittle;
        @BindView(R.id.assignJob)
        TView assignJob;
        @BindView(R.id.txtStatus)
        TView txtStatus;
        @BindView(R.id.cardInfo)
        RelativeLayout cardInfo;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


            cardInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION, which is -1, while the row is
                    // pending removal or layout. The click is ignored then rather than indexing
                    // the list with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PdComplaints clickedDataItem = mComplaintslist.get(position);

                    Intent mIntent = new Intent(context, ComplaintsAssignToActvity.class);
                    // The record is put as an extra under the key pojo. putExtra only compiles
                    // here if PdComplaints is Parcelable or Serializable.
                    mIntent.putExtra("pojo", clickedDataItem);
                    // Uses the context given to the constructor, so the adapter must be built with
                    // a context that can start an activity, such as the hosting activity.
                    context.startActivity(mIntent);

                }
            });

        }
    }

    private void alertMoreDialog(String msg) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Information");
        alertDialogBuilder.setMessage(Html.fromHtml(msg));
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();

                    }
                });
        alertDialogBuilder.show();

    }

}
