// Stand-in for the old Places API's picker screen (not served in any version): the user types a
// place, the app's own android.location.Geocoder looks it up off the main thread, and the first
// match comes back as RESULT_OK (or RESULT_ERROR with a message when there is none).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

public class PlaceAutocompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setHint(android.R.string.search_go);
        query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(query.getText().toString());
                return true;
            }
        });
        setContentView(query);
    }

    private void search(final String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Intent result = new Intent();
                int code;
                try {
                    List<Address> found = new Geocoder(PlaceAutocompleteActivity.this).getFromLocationName(text, 1);
                    if (found != null && !found.isEmpty()) {
                        Address a = found.get(0);
                        StringBuilder lines = new StringBuilder();
                        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                            if (i > 0) lines.append(", ");
                            lines.append(a.getAddressLine(i));
                        }
                        result.putExtra(PlaceAutocomplete.EXTRA_LATITUDE, a.getLatitude())
                                .putExtra(PlaceAutocomplete.EXTRA_LONGITUDE, a.getLongitude())
                                .putExtra(PlaceAutocomplete.EXTRA_NAME, a.getFeatureName() != null ? a.getFeatureName() : text)
                                .putExtra(PlaceAutocomplete.EXTRA_ADDRESS, lines.toString());
                        code = RESULT_OK;
                    } else {
                        result.putExtra(PlaceAutocomplete.EXTRA_STATUS_MESSAGE, "no place found for " + text);
                        code = PlaceAutocomplete.RESULT_ERROR;
                    }
                } catch (IOException | IllegalArgumentException e) {
                    result.putExtra(PlaceAutocomplete.EXTRA_STATUS_MESSAGE, String.valueOf(e.getMessage()));
                    code = PlaceAutocomplete.RESULT_ERROR;
                }
                final int resultCode = code;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(resultCode, result);
                        finish();
                    }
                });
            }
        }).start();
    }
}
