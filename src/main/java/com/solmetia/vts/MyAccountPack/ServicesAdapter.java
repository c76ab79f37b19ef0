/*
 * Lists DMyGpsOfferService order records in a RecyclerView and routes each row's actions. Each row
 * shows the order name, package, unit count and formatted expiry, plus an expired badge decided by
 * a date comparison. More opens a dialog summarising the order. Manage starts MyUnitActivity with
 * the order id. Renew starts GetPackageActivity in renew mode with the order id and the service
 * type given at construction. The Activity passed in starts renewals, while the context captured
 * when rows are created builds dialogs and starts the manage screen.
 */
package com.solmetia.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;

import Utils.DateFormate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.MyAccountPack.ManageOrder.MyUnitActivity;
import com.solmetia.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolders> {
    private List<DMyGpsOfferService> data;
    private Activity activity;
    private Context context;
    /**
     * Rows never read serviceType; it only travels as the "type" extra when renewing.
     */
    private String serviceType;

    ServicesAdapter(List<DMyGpsOfferService> data, Activity activity,String serviceType) {
        this.data = data;
        this.activity = activity;
        this.serviceType=serviceType;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Dialogs and the Manage click use this context, so it stays null until the first row is
        // inflated.
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolders(inflater.inflate(R.layout.item_layout_service, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders viewHolder, int i) {
        // This local shadows the list field; the listeners below capture it, so clicks act on the
        // item bound at that moment.
        final DMyGpsOfferService data = this.data.get(i);
        viewHolder.text1.setText(P.Lng("TXT_ORDER_NAME") + " : " + data.getNickName());
        viewHolder.text2.setText(P.Lng("TXT_PACKAGE_NAME") + " : " + data.getPackageName());
        viewHolder.text3.setText(P.Lng("TXT_NO_OF_UNITS") + " : " + data.getAssetLimit());
        viewHolder.text4.setText(P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(data.getExpiryOn()));

        String expiryOn = data.getExpiryOn();
        // The badge is updated from the expiry value. With a null expiry the badge is hidden, so a
        // recycled view does not keep its previous visibility.
        if (expiryOn != null) {
            // Only the text before the first space is passed to format_Date, so a value holding a
            // date and a time is compared by its date alone. A value with no space is passed whole
            // because split returns it as element zero. When compareDate returns true the badge is
            // hidden; otherwise it shows the localized expired text.
            if (DateFormate.compareDate(DateFormate.format_Date(expiryOn.split(" ")[0])))
                viewHolder.txtExpired.setVisibility(View.GONE);
            else {
                viewHolder.txtExpired.setVisibility(View.VISIBLE);
                viewHolder.txtExpired.setText(P.Lng("TXT_EXPIRED"));
            }

        } else {
            viewHolder.txtExpired.setVisibility(View.GONE);
        }


        // All three click listeners are replaced on every bind, so a recycled row never acts on
        // its earlier item.
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreInfo(data);
            }
        });
        viewHolder.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyUnitActivity receives only the order id, under the "orderID" key.
                Intent ss=new Intent(context,MyUnitActivity.class);
                ss.putExtra("orderID",data.getOrderID());
                context.startActivity(ss);
            }
        });
        viewHolder.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renewOrder(data.getOrderID());
            }
        });

    }

    /**
     * Renewal reuses the package screen: isRenew is set to true, and the order id and this
     * adapter's service type go along as extras. The stored activity starts it, not the row
     * context.
     */
    private void renewOrder(String orderID) {
        Intent ww = new Intent(activity, GetPackageActivity.class);
        ww.putExtra("isRenew", true);
        ww.putExtra("orderID", orderID);
        ww.putExtra("type",serviceType);
        activity.startActivity(ww);
    }

    private void showMoreInfo(DMyGpsOfferService data) {
        // Only the last-received time gets a fallback; "--" is shown when it is null.
        String ff = "--";
        if (data.getLastReceiveOn() != null) {
            ff = DateFormate.formateServerDate(data.getLastReceiveOn());
        }
        // The summary is written as HTML so the <br> tags become line breaks.
        // Html.fromHtml(...).toString() then turns it into plain text for the dialog message: the
        // breaks stay as newlines, and any styling is dropped.
        showMessage(Html.fromHtml("<html>" +
                " <br> " + P.Lng("TXT_ORDER_NAME") + " : " + data.getNickName() +
                " <br><br> " + P.Lng("TXT_PACKAGE_NAME") + " : " + data.getPackageName() +
                "<br><br> " + P.Lng("TXT_AMOUNT") + "(" + P.Lng("EXCLUDING_TAX") + ") : " + data.getAmount() +
                "<br><br> " + P.Lng("TXT_DISCOUNT") + " : " + data.getDiscount() +
                "<br><br> " + P.Lng("TXT_ORDER_NO") + " : " + data.getOrderID() +
                "<br><br>  " + P.Lng("TXT_DURATION_DAY") + " : " + data.getDurationDays() +
                "<br><br>  " + P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(data.getExpiryOn()) +
                "<br><br>  " + P.Lng("TXT_LAST_RECEIVED_ON") + " : " + ff +
                "<br><br>  " + P.Lng("TXT_ASSET_LIMIT") + " : " + data.getAssetLimit() +
                "<br><br>  " + P.Lng("TXT_OVER_DUE_DATE") + " : " + DateFormate.formateServerOnlyDate(data.getOverDueDate()) +
                "<br><br>  " + P.Lng("TXT_NEXT_INVOICE_DATE") + " : " + DateFormate.formateServerOnlyDate(data.getNextInvoiceDate()) +
                " </html>").toString());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.manage)
        TextView manage;
        @BindView(R.id.renew)
        TextView renew;
        @BindView(R.id.txtExpired)
        AppCompatTextView txtExpired;

        /**
         * The action labels do not depend on the item, so they are set once per holder here;
         * per-item text is set in onBindViewHolder.
         */
        public ViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            manage.setText(P.Lng("TXT_MANAGE"));
            more.setText(P.Lng("TXT_MORE"));
            renew.setText(P.Lng("TXT_RENEW"));
        }
    }


    /**
     * The dialog uses the context captured in onCreateViewHolder, a localized title and an OK
     * button that only dismisses it.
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
