package com.solmetia.vts.MyReciver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** The OTP text message: the code after its '-' is handed on as the "sms" broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SmsRecieverTest {

    @Test
    public void passesOnTheCodeAfterTheDash() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putSerializable("pdus", new Object[]{deliverPdu("12345", "Your OTP is-4711")});
        new SmsReciever().onReceive(app, new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("sms", sent.get(0).getAction());
        assertEquals("4711", sent.get(0).getStringExtra("smsCode"));
    }

    /** A GSM SMS-DELIVER PDU in the 7-bit alphabet (ASCII letters and digits only). */
    private static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);                      // no SMSC
        out.write(0x04);                      // SMS-DELIVER
        out.write(from.length());
        out.write(0x81);                      // unknown type, ISDN numbering
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            out.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
        }
        out.write(0x00);                      // protocol
        out.write(0x00);                      // 7-bit alphabet
        out.write(new byte[]{0x52, 0x21, 0x61, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        out.write(text.length());
        int bits = 0, acc = 0;
        for (char c : text.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) out.write(acc & 0xFF);
        return out.toByteArray();
    }
}
