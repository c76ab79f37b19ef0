/*
 * Lists service orders (DMyGpsOfferService) as cards and handles the three actions on each card.
 * onBindViewHolder writes the order name, package, unit limit and formatted expiry, then sets the
 * expiry badge from DateFormate.compareDate and attaches click handlers. The more action builds an
 * HTML summary and shows it in an AlertDialog, manage opens MyAssetActivity with the row as the
 * pojo extra, and renew opens GetPackageActivity in renew mode.
 */
package com.solmetia.vts.MyAccountPack;

import MYView.TView;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.Date;
import java.util.List;

public class GpsAdapter extends RecyclerView.Adapter<GpsAdapter.ViewHolders> {
    private List<DMyGpsOfferService> data;
    private Activity activity;
    private Context context;
    /**
     * Passed on as the type extra when renewing; GpsServicesFragment supplies
     * OfferSerivcesActivity.TRACKER.
     */
    private String serviceType;

    GpsAdapter(List<DMyGpsOfferService> data, Activity activity, String OFFERED) {
        this.data = data;
        this.activity = activity;
        this.serviceType = OFFERED;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored so the click handlers and showMessage have a Context. It is set before any bind,
        // since RecyclerView creates a holder before binding it.
        this.context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(layoutInflater.inflate(R.layout.item_layout_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders h, final int position) {
        final DMyGpsOfferService rows = data.get(position);
        // Each line is a P.Lng label, then " : ", then the field value; string concatenation
        // prints a null value as the text null.
        h.text1.setText(P.Lng("TXT_ORDER_NAME") + " : " + rows.getNickName());
        h.text2.setText(P.Lng("TXT_PACKAGE_NAME") + " : " + rows.getPackageName());
        h.text3.setText(P.Lng("TXT_NO_OF_UNITS") + " : " + rows.getAssetLimit());
        h.text4.setText(P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(rows.getExpiryOn()));
        String odate = rows.getExpiryOn();
        if (odate != null) {
            // Only the text before the first space of the expiry string is passed to format_Date
            // and then to compareDate. A value with no space is used whole.
            String[] dateSplit = odate.split(" ");
            String toDate = dateSplit[0];
            String eDate = DateFormate.format_Date(toDate);
            boolean isExpired = DateFormate.compareDate(eDate);
            // The badge is hidden when compareDate returns true and shown with the expired text
            // otherwise. With a null expiry the badge is hidden.
            if (isExpired) {
                h.txtExpired.setVisibility(View.GONE);

            } else {
                h.txtExpired.setVisibility(View.VISIBLE);
                h.txtExpired.setText(P.Lng("TXT_EXPIRED"));
            }
        } else {
            h.txtExpired.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind and capture this bind's rows, so a recycled holder
        // acts on the entry it currently shows.
        h.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreInfo(rows);
            }
        });
        h.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyAssetActivity.class);
                // The whole row object goes into the intent, which putExtra accepts only for
                // Serializable or Parcelable types.
                intent.putExtra("pojo", rows);
                context.startActivity(intent);
            }
        });

        h.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renewOrder(rows.getOrderID());
            }
        });

    }

    /**
     * Uses the Activity from the constructor, not the parent context, to open GetPackageActivity
     * with isRenew, the order id and the service type.
     */
    private void renewOrder(String orderID) {
        Intent intent = new Intent(activity, GetPackageActivity.class);
        intent.putExtra("isRenew", true);
        intent.putExtra("orderID", orderID);
        intent.putExtra("type", serviceType);
        activity.startActivity(intent);
    }

    private void showMoreInfo(DMyGpsOfferService dMyOfferService) {
        // The last-received time falls back to "--" when it is null; the other dates go to
        // DateFormate even when null.
        String lreceive = "--";
        if (dMyOfferService.getLastReceiveOn() != null) {
            lreceive = DateFormate.formateServerDate(dMyOfferService.getLastReceiveOn());
        }
        String msg = "<html> <br> " + P.Lng("TXT_ORDER_NAME") + " : " + dMyOfferService.getNickName() + " <br><br> " +
                P.Lng("TXT_PACKAGE_NAME") + " : " + dMyOfferService.getPackageName() + "<br><br> " +
                P.Lng("TXT_AMOUNT") + "(" + P.Lng("EXCLUDING_TAX") + ") : " + dMyOfferService.getAmount() + "<br><br> " +
                P.Lng("TXT_DISCOUNT") + " : " + dMyOfferService.getDiscount() + "<br><br> " +
                P.Lng("TXT_ORDER_NO") + " : " + dMyOfferService.getOrderID() + "<br><br>  " +
                P.Lng("TXT_DURATION_DAY") + " : " + dMyOfferService.getDurationDays() + "<br><br>  " +
                P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(dMyOfferService.getExpiryOn()) + "<br><br>  " +
                P.Lng("TXT_LAST_RECEIVED_ON") + " : " + lreceive + "<br><br>  " +
                P.Lng("TXT_ASSET_LIMIT") + " : " + dMyOfferService.getAssetLimit() + "<br><br>  " +
                P.Lng("TXT_OVER_DUE_DATE") + " : " + DateFormate.formateServerOnlyDate(dMyOfferService.getOverDueDate()) + "<br><br>  " +
                P.Lng("TXT_NEXT_INVOICE_DATE") + " : " + DateFormate.formateServerOnlyDate(dMyOfferService.getNextInvoiceDate()) + " </html>";
        // Html.fromHtml turns the br tags into line breaks, and toString drops the markup, leaving
        // plain text for the dialog.
        showMessage(Html.fromHtml(msg).toString());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Shows a dialog titled with P.Lng("TXT_MESAGE") whose only button dismisses it.
     */
    private void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    class ViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TView text1;
        @BindView(R.id.text2)
        TView text2;
        @BindView(R.id.text3)
        TView text3;
        @BindView(R.id.text4)
        TView text4;
        @BindView(R.id.more)
        TView more;
        @BindView(R.id.manage)
        TView manage;
        @BindView(R.id.txtExpired)
        TView txtExpired;
        @BindView(R.id.renew)
        TView renew;

        /**
         * The three action labels never depend on the row, so they are set once per holder instead
         * of on each bind.
         */
        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            manage.setText(P.Lng("TXT_MANAGE"));
            more.setText(P.Lng("TXT_MORE"));
            renew.setText(P.Lng("TXT_RENEW"));
        }

    }
}
