/*
 * Shows the support and help screen. It binds the toolbar views, sets the title from the session's
 * PAGE_SUPPORTHELP string in upper case, and loads a fixed help page in a WebView with JavaScript
 * turned on. The back button closes the screen, and tapping the title does nothing.
 */
package com.solmetia.vts;

import Utils.SessionPraference;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SupportActivity extends AppCompatActivity {

    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.webView)
    WebView webView;
    private SessionPraference session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_support);

        ButterKnife.bind(this);
        session = new SessionPraference(this);
        // toUpperCase here uses the device's default locale.
        Ttitle.setText(session.getStringData("PAGE_SUPPORTHELP").toUpperCase());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://track.example/API/android_api/assets/help.html");
    }

    /**
     * Ttitle is wired to this handler but its case is empty, so a tap on the title has no effect.
     */
    @OnClick({R.id.Tback, R.id.Ttitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.Ttitle:
                break;
        }
    }
}
