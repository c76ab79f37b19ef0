package com.solmetia.vts.MyAccountPack;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.solmetia.vts.R;

/**
 * Shows the payment page the server returned (extra "url") under the given title (extra
 * "title"). It decides nothing about the payment: on return, the screen that opened it asks the
 * server for the transaction status.
 */
public class WebBill extends AppCompatActivity {

    AppCompatImageView back;
    AppCompatTextView title;
    ProgressBar progress;
    RelativeLayout findrideresultHeader;
    Toolbar toolbar;
    WebView adMyWeb;
    CoordinatorLayout cordinateLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_bill);
        ButterKnife.bind(this);

        title.setText(getIntent().getStringExtra("title"));
        adMyWeb.getSettings().setJavaScriptEnabled(true);
        adMyWeb.getSettings().setDomStorageEnabled(true);
        adMyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        adMyWeb.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (adMyWeb.canGoBack())
            adMyWeb.goBack();
        else
            super.onBackPressed();
    }
}
