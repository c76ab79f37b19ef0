package com.solmetia.vts.xssecure_mobile_tracker_pro.utils;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import MYView.TView;

/**
 * A report row's address comes from a lookup that answers later: when the row has been reused for
 * the next record meanwhile, the first record's late answer is not written over the second's.
 */
@RunWith(RobolectricTestRunner.class)
public class GeocoderHandlerTest {

    @Test
    public void aReusedRowKeepsTheAddressOfTheRecordItNowShows() {
        TView address = new TView(RuntimeEnvironment.getApplication(), null);
        P.GeocoderHandler first = new P.GeocoderHandler(address); // the row bound to one record
        P.GeocoderHandler second = new P.GeocoderHandler(address); // and rebound to the next
        second.handleMessage(found("Sector 18, Noida"));
        first.handleMessage(found("Connaught Place, New Delhi"));
        assertEquals("Sector 18, Noida", address.getText().toString());
    }

    private static Message found(String text) {
        Message message = Message.obtain();
        message.what = 1;
        Bundle data = new Bundle();
        data.putString("address", text);
        message.setData(data);
        return message;
    }
}
