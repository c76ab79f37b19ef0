/*
 * Login screen that sends the typed email and password, with the stored PARENT_ID, to the REST
 * service. On a 1001 success it fills the shared SessionPraference store with account details and
 * defaults, then opens ServiceSelectionActivity. Hints and labels are read from session strings on
 * every onResume, while the logo is loaded from a stored path once in onCreate. The click handler
 * also toggles password masking, opens HostNameSettingActivity, and switches to
 * StartupLoginActivity for phone-number login. A VAlert instance shows and hides progress around
 * the login call.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.LoginResponse;
import AldeRia.LoginXSGTResponse;

import Utils.Constants;
import Utils.SessionPraference;
import Utils.UpdateGcmToServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.StartupLogin.StartupLoginActivity;
import com.solmetia.vts.Voila.VAlert;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.imgChangeSettings)
    AppCompatImageView imgChangeSettings;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.userid)
    EditText userid;
    @BindView(R.id.userpass)
    EditText userpass;
    @BindView(R.id.btnPasswordVisible)
    AppCompatImageView btnPasswordVisible;
    @BindView(R.id.submit)
    CardView submit;
    @BindView(R.id.skipLogin)
    TView skipLogin;
    @BindView(R.id.txtServiceProvider)
    TView txtServiceProvider;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    private Activity activity;
    private VAlert dialog;
    /**
     * Starts true to match onCreate removing the transformation method, so the password shows as
     * plain text until the toggle is tapped.
     */
    private boolean isPasswordShow = true;
    private SessionPraference session;

    // Create Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        ButterKnife.bind(this);
        activity = this;
        dialog = VAlert.getInsatnce(this);
        session = SessionPraference.getIns(activity);


        loadIcon();
        userpass.setTransformationMethod(null);
        logo.setVisibility(View.VISIBLE);
        P.leftToRight(activity, imgChangeSettings);
        P.leftToRight(activity, logo);
        P.leftToRight(activity, llLogin);

    }


    // ON RESUME
    @Override
    protected void onResume() {
        super.onResume();
        // Hints are re-read from the session on every resume rather than once, so they follow any
        // session change made while the screen was paused.
        setFontOnView();


    }


    // ON BACK PRESSED
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }


    // SET FONT ON VIEW
    private void setFontOnView() {
        userid.setHint(session.getStringData("TXT_EMAIL"));
        userpass.setHint(session.getStringData("TXT_PASSWORD"));
        skipLogin.setText(session.getStringData("LOGIN_WITH_PHONE_NUMBER"));
        String name = session.get("parentname");
        // The "Powered by" line is set only when P.isOk accepts the stored parent name; otherwise
        // the layout's own text stays.
        if (P.isOk(name)) {
            txtServiceProvider.setText("Powered by " + name);
        }


    }


    // USER LOGIN
    private void loginUser(final String username, final String password) {
        // The progress shown here is hidden in both callbacks.
        dialog.showProgress();
        GlobalApp.getRestService().login(username, password, session.get("PARENT_ID"), new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse smsValue, Response response) {
                dialog.hideProgress();

                // Only 1001 logs the user in; any other value sends the server's message to
                // P.showDialog and leaves the session unchanged.
                if (smsValue.getSuccess() == 1001) {

                    session.storeBoolenData("IsSkip", true);
                    session.storeBoolenData("isloggedin", true);
                    session.storeBoolenData("wifi", true);
                    session.storeBoolenData("mobiledata", true);

                    // Only the first entry of getXsgts is used, and all the account, name,
                    // position and mobile values below come from it.
                    LoginXSGTResponse authentication = smsValue.getXsgts().get(0);
                    String xssecureUserId = authentication.getUserID();
                    String mAccountID = authentication.getAccountID();
                    String isAdsShow = authentication.getViewAdMob();
                    session.storeStringData("accountID", authentication.getRegID());
                    session.storeStringData("KEY_ACCOUNTNAME", authentication.getAccountName());

                    // createLoginSession sets IsLoggedIn, which HostNameSettingActivity checks to
                    // choose between MainActivity and SplashActivity after a language change.
                    createLoginSession(username, password, xssecureUserId);
                    session.save("slat", authentication.getLatitude());
                    session.save("slng", authentication.getLongitude());
                    session.save("KEY_FIRSTNAME", authentication.getFirstName());
                    session.save("KEY_LASTNAME", authentication.getLastName());
                    session.storeStringData("phoneN_um", authentication.getMobile());
                    session.storeStringData("accountID", mAccountID);
                    session.storeStringData("updatetime", null);
                    session.storeStringData("accountUpdateStatus", "on");
                    session.storeBoolenData("AUTO_REFRESH", true);
                    session.storeStringData("IS_ADSHOW", isAdsShow);
                    // Defaults for each fresh login: refreshduration 10, with auto refresh,
                    // notifications and AI_ON turned on; updatetime was reset to null just above.
                    session.storeInt("refreshduration", 10);
                    session.storeBoolenData("shownotifications", true);
                    session.save("AI_ON", Boolean.valueOf(true));

                    // Send Firebase token to backend
                    new UpdateGcmToServer(activity, FirebaseInstanceId.getInstance().getToken(), username, password, "android");

                    // finish removes the login screen, so going back from service selection does
                    // not return here.
                    Intent i = new Intent(activity, ServiceSelectionActivity.class);
                    startActivity(i);
                    finish();

                } else {
                    P.showDialog(activity, smsValue.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure shows the fixed no-connection message and hides the progress; the
                // session is not changed.
                P.showDialog(activity, Constants.KEY_NOCONNECTION);
                dialog.hideProgress();

            }
        });

    }


    // CREATE LOGIN SESSION
    private void createLoginSession(String un, String pwd, String xssecureid) {
        // Storing login value as TRUE
        session.storeBoolenData("IsLoggedIn", true);
        session.storeStringData("UserID", un);
        session.storeStringData("Password", pwd);
        session.storeStringData("xssecure_userid", xssecureid);
        // selected_group is reset to "0" on every login.
        session.storeStringData("selected_group", "0");


    }


    // LOAD ICON
    private void loadIcon() {
        String logoName = session.getStringData("logoname");
        // logoPath is tried only when a logoname is stored, and an empty path skips loading, so
        // the layout's default image stays.
        if (logoName != null) {
            String myImageUrl = session.getStringData("logoPath");

            if (!TextUtils.isEmpty(myImageUrl)) {
                // Disk and memory caching are both skipped, so the logo is fetched again every
                // time, even when the URL is unchanged.
                Glide.with(activity).load(myImageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(logo);

            }
        }
    }


    // BUTTONS CLICK LISTENER
    @OnClick({R.id.imgChangeSettings, R.id.btnPasswordVisible, R.id.skipLogin, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgChangeSettings:
                P.open(activity, HostNameSettingActivity.class, false);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
            case R.id.btnPasswordVisible:

                // Each tap flips the state: showing sets full opacity and removes masking, while
                // hiding dims the icon to 0.1 and applies PasswordTransformationMethod.
                if (!isPasswordShow) {
                    isPasswordShow = true;
                    btnPasswordVisible.setAlpha(1.0f);
                    userpass.setTransformationMethod(null);
                } else {
                    isPasswordShow = false;
                    btnPasswordVisible.setAlpha(0.1f);
                    userpass.setTransformationMethod(new PasswordTransformationMethod());
                }
                break;

            case R.id.skipLogin:
                P.open(activity, StartupLoginActivity.class, true);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;

            case R.id.submit:
                // Both inputs are trimmed before the check and sent trimmed, so leading or
                // trailing spaces in the password are dropped.
                String strid = userid.getText().toString().trim();
                String strpass = userpass.getText().toString().trim();

                // The email is checked before the password; the first one P.isOk rejects shows its
                // message and returns without sending any request.
                if (!P.isOk(strid)) {
                    P.showDialog(activity, "Please enter valid email");
                    return;
                }
                if (!P.isOk(strpass)) {
                    P.showDialog(activity, "Please enter valid password");
                    return;
                }

                loginUser(strid, strpass);
                break;

        }
    }
}
