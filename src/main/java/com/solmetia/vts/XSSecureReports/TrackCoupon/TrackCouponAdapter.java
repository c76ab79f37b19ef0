/*
 * Shows a list of coupon records in a RecyclerView and lets the user deactivate one by tapping its
 * row. Each row displays the code, mobile number, status and an expiry text. A tap opens a
 * confirmation dialog, and confirming sends an INACTIVE status update through the shared REST
 * service. On a 1001 success code the hosting activity's getBundle is called. The server's
 * message, or a no-internet message, is then shown in a dialog whatever the outcome.
 */
package com.solmetia.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import AldeRia.AddAssetHeader;
import AldeRia.CouponDetailResponse;

import Utils.DateFormate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackCouponAdapter extends RecyclerView.Adapter<TrackCouponAdapter.CouponView> {
  private Activity activity;
  /**
   * Stored as given, not copied, so the caller's list and the adapter share one list that is read
   * by index both when binding and when handling clicks.
   */
  private List<CouponDetailResponse> data;
  private LayoutInflater inflater;

  public TrackCouponAdapter(Activity activity, List<CouponDetailResponse> data) {
    this.activity = activity;
    this.data = data;
    inflater = LayoutInflater.from(activity);
  }

  @Override
  public CouponView onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    return new CouponView(inflater.inflate(R.layout.item_coupon_adapter, parent , false));
  }

  @Override
  public void onBindViewHolder(CouponView holder, int position) {
    // This local shadows the data field; only the record at this position is used below.
    CouponDetailResponse data = this.data.get(position);
    holder.cpCouponCode.setText(data.getCouponcode());
    holder.cpPhoneNumber.setText(data.getMobilenumber());
    holder.cpExpireOn.setText("expire on "+ DateFormate.formatSimpleServerDate(data.getValidtill()));
    holder.cpStatus.setText(data.getStatus());
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  class CouponView extends RecyclerView.ViewHolder {
    @BindView(R.id.cpCouponCode)
    TView cpCouponCode;
    @BindView(R.id.cpPhoneNumber)
    TView cpPhoneNumber;
    @BindView(R.id.cpStatus)
    TView cpStatus;
    @BindView(R.id.cpExpireOn)
    TView cpExpireOn;

    public CouponView(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          // getAdapterPosition gives the current position, which can differ from the one at bind
          // time; it returns NO_POSITION while the item is being removed or the layout is pending,
          // and such taps are ignored.
          int position = getAdapterPosition();
          if (position != RecyclerView.NO_POSITION) {
            confirmInactiveCoupon(data.get(position));
          }
        }
      });
    }
  }

  private void confirmInactiveCoupon(final CouponDetailResponse data){
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    String message = "Do you want to inactive coupon "+data.getCouponcode()+" ("+ data.getMobilenumber()+") ?";
    builder.setMessage(message);
    builder.setPositiveButton("INACTIVE", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        inactiveCouponCode(data);
        dialogInterface.dismiss();
      }
    });
    // CANCEL is placed on the neutral button, not a negative one, and only closes the dialog.
    builder.setNeutralButton("CANCEL", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
      }
    });
    builder.show();
  }

  private void inactiveCouponCode(CouponDetailResponse data) {
    // Sends the coupon, account and device ids with the literal status INACTIVE; the reply arrives
    // later in this callback.
    GlobalApp.getRestService().updateStatusOfCoupon(data.getCouponID(), data.getAccountID(), data.getDeviceID(), "INACTIVE", new Callback<AddAssetHeader>() {
      @Override
      public void success(AddAssetHeader addAssetHeader, Response response) {
        if (addAssetHeader != null) {
          // The cast requires the adapter's activity to be a TrackCouponActivity; any other
          // activity gives a ClassCastException on a 1001 reply.
          if (addAssetHeader.getSuccess() == 1001) {
            ((TrackCouponActivity) activity).getBundle();
          }
          P.showDialog(activity, addAssetHeader.getMessage());
        } else {
          // A null body is shown with the same no-internet message as a transport failure.
          P.showDialog(activity, activity.getResources().getString(R.string.there_is_no_internet));
        }
      }

      @Override
      public void failure(RetrofitError error) {
        P.showDialog(activity, activity.getResources().getString(R.string.there_is_no_internet));
      }
    });
  }
}
