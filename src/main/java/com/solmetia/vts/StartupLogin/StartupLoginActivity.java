/*
 * Runs a phone-number login screen. It first points the REST adapter at the stored hostname,
 * fetches the country list and makes the first country the default, saving its dialling code,
 * number length and offset in the session. The login tap checks the phone length against that
 * saved length and posts the number. A 1001 reply saves the phone and opens the OTP screen.
 * currentCountry and countryList are shared by the fetch, the picker and the login check, so a
 * login tap before any country has loaded only starts a fetch.
 */
package com.solmetia.vts.StartupLogin;

import MYView.TView;

import AldeRia.CountryHeader;
import AldeRia.CountryResponse;
import AldeRia.HNextJob;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.HostNameSettingActivity;
import com.solmetia.vts.LoginActivity;
import com.solmetia.vts.MainActivity;
import com.solmetia.vts.OtpActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.VAlert;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StartupLoginActivity extends BaseActivity {


    /**
     * Set only from the country fetch or the picker, and null until one of them succeeds.
     */
    private CountryResponse currentCountry;
    private List<CountryResponse> countryList;
    private Activity activity;
    private VAlert alert;
    private SessionPraference session;

    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.btn_login)
    TView btnLogin;
    @BindView(R.id.txtCountryCode)
    TView txtCountryCode;
    @BindView(R.id.txtCountryname)
    TView txtCountryname;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.imgChangeSettings)
    AppCompatImageView imgChangeSettings;
    @BindView(R.id.skipLogin)
    TView skipLogin;
    @BindView(R.id.txtServiceProvider)
    TView txtServiceProvider;
    @BindView(R.id.changeCountry)
    LinearLayout changeCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags come before content is set, because
        // requestWindowFeature fails once the content view exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        setContentView(R.layout.sleflogin_activity);
        ButterKnife.bind(this);
        activity = this;
        alert = VAlert.getInsatnce(this);
        session = SessionPraference.getIns(this);
        logo.setVisibility(View.VISIBLE);
        P.leftToRight(activity, imgChangeSettings);
        P.leftToRight(activity, logo);
        P.leftToRight(activity, llLogin);
        // Passing true loads the list and picks its first entry without opening the picker.
        getCountry(true);
        showAppLogo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are reapplied on every resume, not once in onCreate, so they follow the current
        // values from P.Lng.
        inputEmail.setHint(P.Lng("TXT_MOBILE"));
        btnLogin.setText(P.ttf("TXT_LOGIN").toUpperCase());
        skipLogin.setText(P.Lng("LOGIN_WITH_EMAIL"));
        String parentName = session.get("parentname");
        if (P.isOk(parentName))
            txtServiceProvider.setText("Powered by " + parentName);
    }

    private void showAppLogo() {
        // The logo loads only when a "logoname" entry exists and "logoPath" is non-empty; both
        // caches are skipped, so a new image stored at the same path is fetched again.
        if (session.getStringData("logoname") != null) {
            String path = session.getStringData("logoPath");
            if (!TextUtils.isEmpty(path)) {
                Glide.with(activity).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(logo);
            }
        }
    }

    @OnClick({R.id.btn_login, R.id.skipLogin, R.id.imgChangeSettings, R.id.changeCountry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                sendSMSPhone();
                break;
            case R.id.changeCountry:
                // If the list is missing, fetching with false makes the success callback open the
                // picker itself.
                if (!P.isOk(countryList))
                    getCountry(false);
                else
                    showCountryList();
                break;
            case R.id.imgChangeSettings:
                P.open(activity, HostNameSettingActivity.class, false);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
            case R.id.skipLogin:
                skipLogin();
                break;
        }
    }

    private void skipLogin() {
        // IsSkip is recorded before leaving; the next screen then depends on whether IsLoggedIn is
        // already set.
        session.storeBoolenData("IsSkip", true);
        if (session.getBoolenData("IsLoggedIn"))
            P.open(this, MainActivity.class, true);
        else
            P.open(this, LoginActivity.class, true);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }

    private void sendSMSPhone() {
        // With no country chosen yet, the tap only starts a fetch, and the user has to tap login
        // again after it finishes.
        if (!P.isOk(currentCountry)) {
            getCountry(false);
            return;
        }
        String phone = inputEmail.getText().toString().trim();
        // The length rule comes from the selected country, e.g. a saved "10" accepts "9876543210"
        // but rejects a 9-digit entry. Only outer spaces are trimmed.
        int number_length = Integer.parseInt(session.getStringData("numbrlength"));
        if (phone.length() != number_length) {
            inputEmail.setError("Invalid Phone Number");
            return;
        }
        loginUser(phone);
    }

    private void loginUser(final String phone) {
        alert.showProgress();
        String imei = session.getStringData("PARENT_ID");
        String provider = P.androidKey(activity);
        // The phone is sent in two argument slots, together with the PARENT_ID value and the key
        // from P.androidKey.
        GlobalApp.getTestService().loginUser(provider, imei, phone, phone, "ANDROID", new Callback<HNextJob>() {
            @Override
            public void success(HNextJob object, Response response) {
                alert.hideProgress();
                if (object == null) {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    return;
                }
                // Only code 1001 counts as success; any other code shows the server's message
                // instead.
                if (object.getCode() == 1001) {
                    session.storeStringData("phoneN_um", phone);
                    session.storeBoolenData("ISOTP", true);
                    P.open(StartupLoginActivity.this, OtpActivity.class, true);
                } else
                    toast(object.getMessage());

            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void getCountry(final boolean IS_FIRST) {
        // The adapter is rebuilt from the stored hostname on every fetch, so a host changed in the
        // settings screen is used next time.
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        GlobalApp.getRestService().getcountry("", new Callback<CountryHeader>() {
            @Override
            public void success(CountryHeader countryResponses, Response response) {
                if (countryResponses == null) {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    return;
                }
                if (countryResponses.getCode() == 1001) {
                    countryList = countryResponses.getData();
                    // Each successful fetch resets the selection to the first country, even when
                    // the user asked to change it, and the picker then opens on top.
                    currentCountry = countryList.get(0);
                    txtCountryCode.setText(currentCountry.getSmsCode());
                    txtCountryname.setText(currentCountry.getName().toUpperCase());
                    storeCountryData(currentCountry);
                    if (!IS_FIRST)
                        showCountryList();
                } else
                    toast(countryResponses.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure no state changes, so currentCountry can stay null.
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showCountryList() {
        List<String> strList = new ArrayList<>(countryList.size());
        // Labels keep the order of countryList, e.g. smsCode "44" and name "UK" become "44 | UK",
        // so the tapped index maps straight back into the list.
        for (CountryResponse str : countryList)
            strList.add(str.getSmsCode() + " | " + str.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(P.Lng("TXT_SELECT"));
        if (!P.isOk(countryList))
            builder.setCancelable(false);
        builder.setAdapter(new ArrayAdapter<>(activity, R.layout.layout_text, strList),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped country replaces the current one on screen and in the
                        // session, so the next login check uses its number length.
                        currentCountry = countryList.get(which);
                        txtCountryCode.setText(currentCountry.getSmsCode());
                        txtCountryname.setText(currentCountry.getName().toUpperCase());
                        storeCountryData(currentCountry);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void storeCountryData(CountryResponse res) {
        // These session keys feed other code; for example, "numbrlength" is what sendSMSPhone
        // parses.
        session.storeStringData("id", res.getId());
        session.storeStringData("sortname", res.getSortname());
        session.storeStringData("name", res.getName());
        session.storeStringData("smscode", res.getSmsCode());
        session.storeStringData("numbrlength", res.getMobileNumberLength());
        session.storeStringData("offset", res.getUtcTimeOffset());
    }
}
