/*
 * Lets the user edit first name, last name and password, prefilled from the session, and submits
 * them through the REST service's updateDetail. onCreate binds the views, reads the stored values
 * and sets the localized labels. A tap on save collects the fields and, when the first name passes
 * P.isOk, calls changeInfo. On code 1001 the values the server returns are written back to the
 * session and the screen closes. Other codes and network failures show a dialog instead. The
 * fields firstname, lasttname and password carry values from onCreate and onClick into the
 * request.
 */
package com.solmetia.vts.ProfileDetails;

import MYView.EView;
import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.VAlert;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeProfileDetails extends AppCompatActivity {

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.txt_heading)
    AppCompatTextView txtHeading;
    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;
    @BindView(R.id.hfirstname)
    TView hfirstname;
    @BindView(R.id.efirstname)
    EView efirstname;
    @BindView(R.id.hlastname)
    TView hlastname;
    @BindView(R.id.elasttname)
    EView elasttname;
    @BindView(R.id.hcurrntpass)
    TView hcurrntpass;
    @BindView(R.id.vcurrntpass)
    TView vcurrntpass;
    @BindView(R.id.hpassword)
    TView hpassword;
    @BindView(R.id.epassword)
    EView epassword;
    @BindView(R.id.save)
    TView save;
    private SessionPraference session;
    private Activity activity;
    private VAlert alert;
    private String firstname;
    private String lasttname;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeprofile);
        // This must follow setContentView so the views exist to bind. The annotated fields stay
        // null until this call.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);
        alert = VAlert.getInsatnce(activity);
        firstname = session.get("KEY_FIRSTNAME");
        lasttname = session.get("KEY_LASTNAME");
        password = session.get("Password");
        efirstname.setText(firstname);
        elasttname.setText(lasttname);
        // The stored password itself is never shown. A value that P.isOk accepts appears as eight
        // asterisks, and anything else leaves the field blank.
        vcurrntpass.setText(P.isOk(password) ? "********" : "");
        setLang();
    }

    private void setLang() {
        txtHeading.setText(P.Lng("UPDATE_PROFILE"));
        hfirstname.setText(P.Lng("FIRST_NAME"));
        hlastname.setText(P.Lng("LAST_NAME"));
        hcurrntpass.setText(P.Lng("CURRENT_PASS"));
        hpassword.setText(P.Lng("NEW_PASSWORD"));
        save.setText(P.Lng("UPDATE"));
    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Names are trimmed before the check below, while a new password is taken exactly
                // as typed.
                firstname = efirstname.getText().toString().trim();
                lasttname = elasttname.getText().toString().trim();
                // Keep the current password unless a new one was entered
                if (P.isOk(epassword.getText().toString()))
                    password = epassword.getText().toString();
                // Only the first name is validated, so an empty last name is still sent.
                if (P.isOk(firstname))
                    changeInfo();
                else P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));
                break;
        }
    }

    public void changeInfo() {
        // Both callbacks hide the progress indicator, so it is cleared whichever way the request
        // ends.
        alert.showProgress();

        // The user ID comes from the session key xssecure_userid. The password is either the
        // stored one or the new entry, so leaving the new-password field empty resends the current
        // value.
        GlobalApp.getRestService().updateDetail(session.get("xssecure_userid"), firstname, lasttname, password, new Callback<PHChangeProfile>() {
            @Override
            public void success(PHChangeProfile header, Response response) {
                alert.hideProgress();
                // On success the session takes the values the server returns rather than the ones
                // typed on screen.
                if (header.getSuccess() == 1001) {
                    PDChangeProfile data = header.getData();
                    session.save("KEY_FIRSTNAME", data.getFirstName());
                    session.save("KEY_LASTNAME", data.getLastName());
                    session.save("Password", data.getPassword());
                    Toast.makeText(activity, "" + header.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else P.showDialog(activity, header.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
}
