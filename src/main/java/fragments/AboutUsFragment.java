/*
 * Despite its name, this is an Activity that shows the about and contact screen. Labels, the
 * toolbar title, the logo path and the contact details all come from values stored in
 * SessionPraference, and the version comes from the package manager. onCreate finds the views
 * first, then fills the headings, the version and the logo. checkPoweredBy then shows or hides
 * each contact row depending on whether its stored value is usable. The website and web URL rows
 * open their displayed text in a browser.
 */
package fragments;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solmetia.vts.R;

public class AboutUsFragment extends AppCompatActivity {

    private AppCompatImageView image_logo;
    private AppCompatTextView text_version, text_phone, text_email, text_address, text_weburl, text_website, text_powered;
    private Activity activity;

    private AppCompatTextView txtContactHeading, txtEmailHeading, txtAddressHeading, txtWebsiteHeading, txtWeburlHeading;
    private LinearLayout lay_address, lay_email, lay_phone;
    private RelativeLayout lay_website, lay_weburl;

    private SessionPraference session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_aboutus);
        // Set before init() because init() builds the session field from this activity.
        activity = AboutUsFragment.this;
        // This local instance is used only for the toolbar and the logo below. The session field
        // that setTextOnViews and checkPoweredBy read is assigned separately in init().
        SessionPraference session = new SessionPraference(AboutUsFragment.this);
        View view = findViewById(android.R.id.content).getRootView();
        session.doToolbar(session.getStringData("PAGE_SUPPORTABOUTUS").toUpperCase(), view);
        // Must run first, because the later calls write to the views and read the session field
        // that init() assigns.
        init();
        setTextOnViews();
        getVersionName();
        // Caching is turned off for both disk and memory, so the stored logo path is fetched fresh
        // on every open. The placeholder shows until the load finishes.
        Glide.with(AboutUsFragment.this)
                .load(session.getStringData("logoPath"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_applogo)
                .into(image_logo);
        checkPoweredBy();

        lay_website.setOnClickListener(view1 -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The text was set by checkPoweredBy. If no website is stored, the row is GONE and
            // cannot be tapped. The scheme is prefixed because the stored value is shown without
            // one.
            i.setData(Uri.parse("http://" + text_website.getText().toString()));
            startActivity(i);
        });

        lay_weburl.setOnClickListener(view1 -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://" + text_weburl.getText().toString()));
            startActivity(i);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init() {
        image_logo = findViewById(R.id.logo_app1);
        text_version = findViewById(R.id.app_version);
        text_phone = findViewById(R.id.txt_salemob);
        text_email = findViewById(R.id.txt_saleemail);
        text_address = findViewById(R.id.txt_address);
        text_website = findViewById(R.id.txt_website);
        text_weburl = findViewById(R.id.txt_weburl);
        text_powered = findViewById(R.id.txt_powered);

        txtContactHeading = findViewById(R.id.txt_about_contact);
        txtEmailHeading = findViewById(R.id.txt_about_email);
        txtAddressHeading = findViewById(R.id.txt_add);
        txtWebsiteHeading = findViewById(R.id.txt_about_info);
        txtWeburlHeading = findViewById(R.id.txt_about_service);

        lay_address = findViewById(R.id.about_lin2);
        lay_email = findViewById(R.id.lay_email);
        lay_phone = findViewById(R.id.lay_phone);
        lay_website = findViewById(R.id.lay_website);
        lay_weburl = findViewById(R.id.lay_weburl);
        session = new SessionPraference(activity);

    }

    /**
     * Shows "Version " plus the package versionName, so versionName 2.3 displays as "Version 2.3".
     * On NameNotFoundException only the stack trace is printed and the label keeps its layout
     * state.
     */
    private String getVersionName() {
        String version = null;
        PackageManager pm = activity.getPackageManager();
        PackageInfo pInfo;
        try {
            pInfo = pm.getPackageInfo(activity.getPackageName(), 0);
            version = String.valueOf(pInfo.versionName);
            if (version != null) {
                text_version.setVisibility(View.VISIBLE);
                text_version.setText("Version " + version);
            } else {
                text_version.setVisibility(View.INVISIBLE);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Each contact row (website, web URL, address, email, phone) is shown only when its stored
     * value is neither "NA" nor empty. Otherwise it is set to GONE, so the remaining rows close
     * up.
     */
    private void checkPoweredBy() {
        String showPoweredBy = session.getStringData("showpoweredby");
        String textPoweredBy = session.getStringData("textpoweredby");
        String parentAddress = session.getStringData("parentaddress");
        String website = session.getStringData("website");
        String weburl = session.getStringData("weburl");
        String parentSaleEmail = session.getStringData("parentsaleemailid");
        String parentSaleMob = session.getStringData("parentsalemob");

        if (!website.equals("NA") && !TextUtils.isEmpty(website)) {
            lay_website.setVisibility(View.VISIBLE);
            text_website.setText(website);
        } else {
            lay_website.setVisibility(View.GONE);
        }

        if (!weburl.equals("NA") && !TextUtils.isEmpty(weburl)) {
            lay_weburl.setVisibility(View.VISIBLE);
            text_weburl.setText(weburl);
        } else {
            lay_weburl.setVisibility(View.GONE);
        }

        if (!parentAddress.equals("NA") && !TextUtils.isEmpty(parentAddress)) {
            lay_address.setVisibility(View.VISIBLE);
            text_address.setText(parentAddress);
        } else {
            lay_address.setVisibility(View.GONE);
        }

        // "NA", empty and "0" hide the powered-by text with INVISIBLE, which keeps its space in
        // the layout. "1" shows the stored text. Any other value leaves the visibility the layout
        // gave it.
        if (showPoweredBy.equals("NA") || TextUtils.isEmpty(showPoweredBy)) {
            text_powered.setVisibility(View.INVISIBLE);
        } else if (showPoweredBy.equals("0")) {
            text_powered.setVisibility(View.INVISIBLE);
        } else if (showPoweredBy.equals("1")) {
            text_powered.setVisibility(View.VISIBLE);
            text_powered.setText(textPoweredBy);
        }

        if (!parentSaleEmail.equals("NA") && !TextUtils.isEmpty(parentSaleEmail)) {
            lay_email.setVisibility(View.VISIBLE);
            text_email.setText(parentSaleEmail);
        } else {
            lay_email.setVisibility(View.GONE);
        }

        if (!parentSaleMob.equals("NA") && !TextUtils.isEmpty(parentSaleMob)) {
            lay_phone.setVisibility(View.VISIBLE);
            text_phone.setText(parentSaleMob);
        } else {
            lay_phone.setVisibility(View.GONE);
        }
    }

    /**
     * Heading labels come from session strings under fixed keys, not from string resources, so
     * their wording depends on what was saved into the session.
     */
    private void setTextOnViews() {


        txtContactHeading.setText(session.getStringData("TXT_CONTACT"));
        txtEmailHeading.setText(session.getStringData("TXT_EMAIL"));
        txtAddressHeading.setText(session.getStringData("TXT_ADDRESS"));
        txtWebsiteHeading.setText(session.getStringData("TXT_FOR_INFO_SPECIFICATION"));
        txtWeburlHeading.setText(session.getStringData("TXT_FOR_SERVICE"));


    }

}
