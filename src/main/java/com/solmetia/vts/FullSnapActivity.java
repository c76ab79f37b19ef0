/*
 * Shows a snapshot image full screen in a TouchImageview, titled with a date string that
 * DateFormate reformats. The "image" extra gives the image URL and the "title" extra gives the
 * date text. A custom transition pair is applied on entry, and the reverse pair in onPause.
 */
package com.solmetia.vts;

import Utils.DateFormate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

public class FullSnapActivity extends AppCompatActivity {

    private Bundle bundle;
    private AppCompatTextView titleTextView;
    private TouchImageview imgSnap;
    private FrameLayout frameLayout;
    private TouchImageview touchImg;
    private ColorDrawable colorDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullsnap);
        init();

        // The pair applied here is reversed in onPause when leaving.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

        this.bundle = savedInstanceState;
        // The extras are not null-checked, so launching without them throws a NullPointerException
        // here.
        Bundle extras = getIntent().getExtras();
        String snapurl = extras.getString("image");
        String ToolName = extras.getString("title");
        titleTextView.setText(DateFormate.parsefullDateToddMMyyyy(ToolName));
        Glide.with(this).load(snapurl).into(imgSnap);
        // Makes the root frame transparent so the transition animations show through behind the
        // image.
        colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        frameLayout.setBackground(colorDrawable);
    }


    private void init() {
        titleTextView = (AppCompatTextView) findViewById(R.id.title);
        imgSnap = (TouchImageview) findViewById(R.id.grid_item_image);
        frameLayout = (FrameLayout) findViewById(R.id.main_background);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Set in onPause, so the exit animation also applies when another activity covers this
        // one.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }
}
