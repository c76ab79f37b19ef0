/*
 * Turns each incoming SMS in the received broadcast into an app-local "sms" broadcast whose
 * "smsCode" extra is the text after the first hyphen of the message body.
 */
package com.solmetia.vts.MyReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle b = intent.getExtras();
        if (b != null) {
            try {
                Object[] pudsBundle = (Object[]) b.get("pdus");
                // A broadcast may carry several PDUs, and each is decoded and forwarded
                // separately, so listeners can get more than one "sms" broadcast.
                for (Object puds : pudsBundle) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) puds);
                    String smsOrigin = sms.getDisplayOriginatingAddress();
                    // The code follows the first '-' in the message body
                    String smsMessage = sms.getDisplayMessageBody().split("-")[1];
                    Log.e("SmsReciever", "onReceive: "+smsOrigin );
                    // For a body "OTP-4821-x" the extra is "4821". A body without '-' makes the
                    // index throw inside the try, so that PDU and any after it send nothing.
                    Intent i = new Intent("sms");
                    // Setting the package limits delivery to receivers in this app.
                    i.setPackage(context.getPackageName());
                    i.putExtra("smsCode",smsMessage);
                    context.sendBroadcast(i);
                }
            } catch (Exception e) {

            }
        }
    }
}
