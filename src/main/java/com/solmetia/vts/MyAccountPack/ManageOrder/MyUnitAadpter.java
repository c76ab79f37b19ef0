/*
 * Shows a list of DMyUnit entries in a RecyclerView, one row per element. onCreateViewHolder
 * inflates a row and records the parent's context. onBindViewHolder fills the voucher, mobile and
 * status lines with labels from P.Lng. The info icon opens an alert built from that stored
 * context. The list is kept by reference, so getItemCount follows whatever the caller's list
 * holds.
 */
package com.solmetia.vts.MyAccountPack.ManageOrder;

import AldeRia.DMyUnit;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

class MyUnitAadpter extends RecyclerView.Adapter<MyUnitAadpter.ViewH> {
    List<DMyUnit> data;
    private Context context;
    public MyUnitAadpter(List<DMyUnit> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // showMessage builds its dialog from this context, which stays null until the first row is
        // created.
        context=viewGroup.getContext();
        LayoutInflater inflater=LayoutInflater.from(viewGroup.getContext());
        return new ViewH(inflater.inflate(R.layout.item_layout_myunit,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewH viewH, int i) {
        final DMyUnit un =data.get(i);
        viewH.text1.setText(P.Lng("TXT_VOUCHER_CODE")+" : "+un.getVoucherCode());
        // Both branches set the text, so a recycled row showing an earlier item never keeps that
        // item's number when this one fails P.isOk.
        if(P.isOk(un.getMobileNumber())) {
            viewH.text2.setText(P.Lng("TXT_MOBILE") + " : " + un.getMobileNumber());
        }else {
            viewH.text2.setText(P.Lng("TXT_MOBILE") + " : N/A");
        }
        viewH.text3.setText(P.Lng("TXT_STATUS") +" : "+un.getStatus());

        // Each bind sets a new listener, replacing the one left from the row's previous item.
        viewH.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(P.Lng("TXT_ADD_NEW_DEVICE_NOTE"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewH extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.info)
        ImageView info;
        /**
         * ButterKnife.bind fills the annotated fields from itemView; they are null until it
         * returns.
         */
        ViewH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The dialog has a localized title and a single OK button that just dismisses it.
     */
    private void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();



    }

}
