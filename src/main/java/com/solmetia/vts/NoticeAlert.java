/*
 * Shows the first notice of a list in a cancelable dialog. The upper-cased message type is the
 * title and the message is rendered from HTML. Tapping the confirm button sends the notice id and
 * user id to the server's notice counter, then closes the dialog without waiting for the reply.
 * Closing by back press or an outside tap sends nothing.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.AddAssetHeader;
import AldeRia.NoticeForUserResponse;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NoticeAlert {

    public void showNoticeAlert(Context context, List<NoticeForUserResponse> listNotice, final  String userId) {
        // Only the first notice is shown; an empty list throws here before any dialog is created.
        final NoticeForUserResponse response = listNotice.get(0);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_notice);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Cancelling this way skips updateCounterOfNotice, so the notice is not counted.
        dialog.setCancelable(true);

        dialog.show();

        TView txtTitle = (TView) dialog.findViewById(R.id.txtTitle);
        TView txtMessage = (TView) dialog.findViewById(R.id.txtMessage);
        TView btnGotIt = (TView) dialog.findViewById(R.id.btnGotit);
        btnGotIt.setText(P.ttf("TXT_OK").toUpperCase());
        txtTitle.setText(response.getMsgType().toUpperCase());
        // Html.fromHtml renders the markup in the message as styled text.
        txtMessage.setText(Html.fromHtml(response.getMsg()));

        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous, so the dialog is dismissed at once whatever the
                // outcome.
                updateCounterOfNotice(response.getId(), userId );
                dialog.dismiss();

            }
        });
    }

    private void updateCounterOfNotice(String id, String userId) {

        // Both callbacks are empty, so success and failure make no visible difference.
        GlobalApp.getRestService().updateNoticeCounter(id, userId, new Callback<AddAssetHeader>() {
            @Override
            public void success(AddAssetHeader addAssetHeader, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
