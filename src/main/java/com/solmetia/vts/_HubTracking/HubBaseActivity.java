/*
 * Abstract base for the hub screens. In onCreate it sets the session, the activity reference and a
 * text-to-speech engine, and onDestroy shuts the engine down. Subclasses get shared keys and
 * request codes, plus helpers to load a profile photo, hide the keyboard, speak text, enqueue the
 * privacy service, and show an attendance dialog that reports back through onAttendancePunch.
 * Subclasses must call super.onCreate before using these fields. Each routing callback has an
 * empty body and can be overridden.
 */
package com.solmetia.vts._HubTracking;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.DriverServices.DriverPrivacyActivity;
import com.solmetia.vts.Voila.DriverServices.DriverSettingsService;
import com.solmetia.vts.Voila.JobRoomDatabase.JobTable;
import com.solmetia.vts.Voila.route.Route;
import com.solmetia.vts.Voila.route.RouteException;
import com.solmetia.vts.Voila.route.RoutingListener;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class HubBaseActivity extends AppCompatActivity implements RoutingListener {

  public static final String DATA = "data";
  public static final String ADDRESS = "address";
  public static final String LATLNG = "latlng";
  public static final String CURRENT_SELECTED_MODE = "CURRENT_SELECTED_MODE";
  public static final String MODE_DRIVER = "MODE_DRIVER";
  public static final String MODE_NAVIGATION = "MODE_NAVIGATION";
  public static final String SOSNUMBER = "sos_number";

  /**
   * Session key under which CheckVoucherActivity saves the voucher code.
   */
  public static final String MVOUCHERCODE = "MVOUCHERCODE";
  /**
   * The three job status values that showAttendanceDialog matches against data.status.
   */
  public static final String UPCOMING = "UPCOMING";
  public static final String RUNNING = "RUNNING";
  public static final String COMPLETED = "COMPLETED";

  public static final int VALIDATE_VOUCHER_CODE = 101;
  public static final int DESTINATION_REQ_CODE = 100;

  protected SessionPraference session;

  protected Activity activity;

  /**
   * Created in onCreate and released in onDestroy; the language, pitch and rate are set only once
   * the engine reports that it has initialised.
   */
  protected TextToSpeech textSpeech;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.activity = this;
    this.session = SessionPraference.getIns(this);
    setUpVoice();
  }

  @Override
  protected void onDestroy() {
    // stop halts any speech in progress, and shutdown frees the engine; the null check covers an
    // activity that is destroyed before setUpVoice ran.
    if (textSpeech != null) {
      textSpeech.stop();
      textSpeech.shutdown();
    }
    super.onDestroy();
  }

  private void setUpVoice() {
    // The application context is passed so the engine does not hold a reference to this activity.
    textSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

      @Override
      public void onInit(final int status) {
        // Any status other than ERROR is treated as ready.
        if (status != TextToSpeech.ERROR) {
          try {
            // Any exception is ignored, so an unsupported locale leaves the engine on its default
            // language.
            textSpeech.setLanguage(new Locale("hin", "IND", "variant"));
          }catch (Exception e){}

          try {
            textSpeech.setPitch(1f);
            textSpeech.setSpeechRate(1f);
          }catch (Exception e){}
        }
      }
    });

  }


  protected void loadImage(JobTable data, ImageView userPic) {
    // Gender "F" in any case picks the female placeholder, and every other value, including empty,
    // picks the male one.
    final int drawable = (data.gender.equalsIgnoreCase("F")) ? R.drawable.ic_femalepro : R.drawable.ic_malepro;

    // The URL is the session hostname plus "/images/" plus the photo, so hostname "host" and photo
    // "a.jpg" give "host/images/a.jpg"; the placeholder is shown until the image loads.
    Glide.with(activity)
            .load(session.get("hostname") + "/images/" + data.photo)
            .centerCrop()
            .dontAnimate()
            .placeholder(drawable)
            .into(userPic);
  }

  protected void hideSoftKeyboard() {
    // Does nothing when no view has focus, because the window token comes from the focused view.
    if (getCurrentFocus() != null) {
      InputMethodManager inputMethodManager = (InputMethodManager)
              getSystemService(Activity.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(
              getCurrentFocus().getWindowToken(), 0);
    }
  }


  /**
   * Greets the person aloud and shows their profile card. The action button says drop for RUNNING,
   * pick for UPCOMING and is hidden for COMPLETED; any other status keeps the layout's default
   * text. Pressing it dismisses the dialog and passes the tag key to onAttendancePunch.
   */
  public void showAttendanceDialog(final JobTable data) {

    speak("Welcome! " + data.name);
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    final View view = View.inflate(activity, R.layout.dialog_pick_drop, null);
    builder.setView(view);

    TView name = view.findViewById(R.id.profileName);
    TView phone = view.findViewById(R.id.profilePhoneNumber);
    TView classs = view.findViewById(R.id.profileClass);
    TView address = view.findViewById(R.id.profileAddress);
    TView action = view.findViewById(R.id.profilePick);

    switch (data.status) {
      case RUNNING:
        action.setText(P.Lng("TXT_DROP"));
        break;
      case UPCOMING:
        action.setText(P.Lng("TXT_PICK"));
        break;
      case COMPLETED:
        action.setVisibility(View.GONE);
        break;
    }

    final AppCompatImageView AImage = view.findViewById(R.id.profileImage);

    name.setText(data.name);
    // The phone field shows tagKey, which is also the value sent by the punch.
    phone.setText(data.tagKey);
    // This comparison ignores case, like loadImage.
    classs.setText(data.gender.equalsIgnoreCase("F") ? "Female" : "Male");
    address.setText(data.stoppageName);
    loadImage(data, AImage);

    // The dialog is created before the listeners are set, so both listeners can dismiss it.
    final AlertDialog dialog = builder.create();
    view.findViewById(R.id.profilePick).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
        onAttendancePunch(data.tagKey);
      }
    });

    view.findViewById(R.id.profileDismiss).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Stops any speech in progress, and QUEUE_FLUSH also drops anything still queued, so only the
   * latest text is spoken.
   */
  protected void speak(final String textToSpeech) {

    if (textSpeech != null && textSpeech.isSpeaking()) {
      textSpeech.stop();
    }

    // The four-argument speak with an utterance id exists from Lollipop on; older versions pass
    // the id in a parameter map.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ttsGreater21(textToSpeech);
    } else {
      ttsUnder20(textToSpeech);
    }
  }

  @SuppressWarnings("deprecation") private void ttsUnder20(String text) {
    final HashMap<String, String> map = new HashMap<>();
    map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
    textSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
  }

  @SuppressWarnings("deprecation") private void ttsGreater21(final String text) {
    // The id comes from this activity's hash code, so every utterance from one screen shares the
    // same id.
    final String utteranceId = this.hashCode() + "";
    textSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
  }

  private void showSOSConfigurationDialog() {

    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle("SOS ");
    builder.setMessage("You don't configure any SOS Number. Please add one in settings");
    builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        P.open(activity, DriverPrivacyActivity.class, false);
      }
    });
    builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    builder.show();

  }

  /**
   * The number travels in the intent under the "id" extra.
   */
  protected void startPrivacyService(String mNumber) {
    final Intent serviceIntent = new Intent(activity, DriverSettingsService.class);
    serviceIntent.putExtra("id", mNumber);
    // a JobIntentService runs its work only when enqueued (a plain start is ignored from API 26)
    DriverSettingsService.enqueueWork(activity, DriverSettingsService.class, 1, serviceIntent);
  }

  /**
   * Called with the tag key after the dialog's action button is pressed; it is package-private, so
   * the subclasses that implement it must be in this package.
   */
  abstract void onAttendancePunch(String number);

  /**
   * All four routing callbacks do nothing here; subclasses override the ones they need.
   */
  @Override
  public void onRoutingFailure(RouteException e) {

  }

  @Override
  public void onRoutingStart() {

  }


  @Override
  public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {

  }

  @Override
  public void onRoutingCancelled() {

  }
}
