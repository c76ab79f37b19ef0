/*
 * Collects a new driver's name, phone, code, salary, four dates, a profile photo and a licence
 * photo, then uploads them in one REST call. An image button opens a camera-or-gallery dialog, and
 * the picked image goes through a 3:2 crop before it is decoded. The licenseImage flag, set on
 * click, decides whether the cropped image becomes the profile bitmap or the licence bitmap. Date
 * fields open MyDatePicker with a request code, and onDateSelected uses that code to fill the
 * matching field. Save needs both bitmaps; addDriver then writes them to cache JPEGs and closes
 * the screen when the server returns code 1001.
 */
package fragments.assetinfo.driver.manage;

import AldeRia.PojoAddDriver;

import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;
import Utils.ProgressBar;
import Utils.SessionPraference;
import Utils.Utility;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Receives picked dates through OnMyDateSelected and image results through the activity-result and
 * permission-result callbacks.
 */
public class AddDriverProfileActivity extends AppCompatActivity implements OnMyDateSelected {
    private Activity activity;
    @BindView(R.id.imgBackDriber)
    ImageView imgBackDriber;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.imageDriver)
    CircleImageView imageDriver;
    @BindView(R.id.uploadImgDriver)
    AppCompatImageView uploadImgDriver;
    @BindView(R.id.nameDriver)
    EditText nameDriver;
    @BindView(R.id.phoneDriver)
    EditText phoneDriver;
    @BindView(R.id.codeDriver)
    EditText codeDriver;
    @BindView(R.id.dobDriver)
    TextView dobDriver;
    @BindView(R.id.joiningDriver)
    TextView joiningDriver;
    @BindView(R.id.salaryDriver)
    EditText salaryDriver;
    @BindView(R.id.salaryIssueDate)
    TextView salaryIssueDate;
    @BindView(R.id.licenseDate)
    TextView licenseDate;
    @BindView(R.id.addLicence)
    TextView addLicence;
    @BindView(R.id.btn_saveDriver)
    TextView btnSaveDriver;
    @BindView(R.id.srcoll_addcar)
    NestedScrollView srcollAddcar;
    @BindView(R.id.text_profile_EditMyProfile)
    TextView text_profile_EditMyProfile;
    /**
     * Set by onClick just before selectImage and read only when the crop result arrives. Because
     * it is reset to false after a licence image is stored, each pick counts as a profile photo
     * unless addLicence was the last image button pressed.
     */
    private boolean licenseImage = false;
    /**
     * Both stay null until a crop result is decoded. The save button refuses to upload while
     * either one is null.
     */
    private Bitmap bitmap, bitMapLicense;
    /**
     * Holds the last dialog choice so that permission result 123 can resume it once the user
     * grants access.
     */
    private String userChoosenTask;
    /**
     * selectImage is always called with 1, which equals CAMERA_REQUEST, so camera results arrive
     * under that request code.
     */
    private static final int SELECT_FILE = 111, CAMERA_REQUEST = 1;
    /**
     * Passed to MyDatePicker and handed back to onDateSelected, which uses them to pick the target
     * field; the four values must stay distinct.
     */
    private static final int DOB = 100, DOJ = 101, DOS = 102, DO_LICENCE = 103;
    private static final int DATE_PICKER_ID = 1111;
    private ProgressBar alert;
    private SessionPraference session;
    @BindView(R.id.heading_driverName)
    TextView headingDriverName;
    @BindView(R.id.heading_phone)
    TextView headingPhone;
    @BindView(R.id.heading_code)
    TextView headingCode;
    @BindView(R.id.heading_dob)
    TextView headingDob;
    @BindView(R.id.heading_joining)
    TextView headingJoining;
    @BindView(R.id.heading_salary)
    TextView headingSalary;
    @BindView(R.id.heading_issue)
    TextView headingIssue;
    @BindView(R.id.heading_license)
    TextView headingLicense;

    /**
     * ButterKnife.bind must run before setlang, because setlang writes to the bound views. The
     * activity field is kept so the anonymous listeners below can cast it for P.showError.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driverprofile);
        ButterKnife.bind(this);
        activity = this;
        alert = ProgressBar.getInsatnce(this);
        session = new SessionPraference(activity);
        setlang();
    }

    /**
     * Fills every heading and hint from P.Lng keys, and each hint reuses its heading's key. The
     * hints show only while a field is empty, so an unset date field displays its label.
     */
    private void setlang() {
        text_profile_EditMyProfile.setText(P.Lng("DRIVER_PROFILE"));
        headingDriverName.setText(P.Lng("DRIVER_NAME"));
        headingPhone.setText(P.Lng("PHONE_NUMBER"));
        headingCode.setText(P.Lng("DRIVER_CODE"));
        headingDob.setText(P.Lng("DOB"));
        headingJoining.setText(P.Lng("JOINING"));
        headingSalary.setText(P.Lng("SALARY"));
        headingIssue.setText(P.Lng("ISSUE"));
        headingLicense.setText(P.Lng("RENEWAL"));

        nameDriver.setHint(P.Lng("DRIVER_NAME"));
        phoneDriver.setHint(P.Lng("PHONE_NUMBER"));
        codeDriver.setHint(P.Lng("DRIVER_CODE"));
        dobDriver.setHint(P.Lng("DOB"));
        joiningDriver.setHint(P.Lng("JOINING"));
        salaryDriver.setHint(P.Lng("SALARY"));
        salaryIssueDate.setHint(P.Lng("ISSUE"));
        licenseDate.setHint(P.Lng("RENEWAL"));

        addLicence.setText(P.Lng("ADD_DRIVER_LICENSE"));
        btnSaveDriver.setText(P.Lng("TXT_SAVE"));
    }

    /**
     * Both bitmaps are turned into cache files before the request is sent. The progress indicator
     * is hidden in both callbacks, so it never stays on after a reply or a network error.
     */
    public void addDriver() {
        alert.showProgress();
        TypedFile licenseFile = getTypeFile(bitMapLicense, "License");
        TypedFile profileFile = getTypeFile(bitmap, "profile");
        // Arguments are positional, so this order must match the service method's parameter order.
        // The date values are the already formatted texts that onDateSelected wrote into the
        // TextViews.
        GlobalApp.getRestService().addDriver(session.getStringData("accountID"), codeDriver.getText().toString(), dobDriver.getText().toString(), joiningDriver.getText().toString(), licenseDate.getText().toString(), salaryIssueDate.getText().toString(), phoneDriver.getText().toString(), nameDriver.getText().toString(), salaryDriver.getText().toString(), profileFile, licenseFile, new Callback<PojoAddDriver>() {
            @Override
            public void success(PojoAddDriver data, Response response) {
                alert.hideProgress();
                // Only code 1001 counts as success and closes the screen. Any other code keeps the
                // form open and shows the server's message.
                if (data.getCode() == 1001) {
                    finish();
                } else {
                    P.showError((AppCompatActivity) activity, data.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showError((AppCompatActivity) activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The code argument is passed straight to cameraIntent as its request code.
     * Utility.checkPermission runs on every dialog click, and when it returns false nothing is
     * launched here; the stored userChoosenTask lets case 123 continue later.
     */
    private void selectImage(final int code) {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(activity);
                // Options are matched by their label text, so these strings must stay identical to
                // the items array and to the checks in onRequestPermissionsResult.
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result) {
                        cameraIntent(code);
                    }
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result) galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * On API 19 and above, a denied camera permission triggers a request with code 700 and returns
     * without launching anything; case 700 relaunches the camera after the grant. When permission
     * is held, the photo is written to a fixed path that onActivityResult reads back. Below API 19
     * no output path is given.
     */
    private void cameraIntent(int reCode) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 700);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///sdcard/photo.jpg"));
                startActivityForResult(intent, reCode);
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, reCode);
        }

    }
    /**
     * The picked image comes back under SELECT_FILE and is passed to the cropper.
     */
    private void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_FILE);
    }

    /**
     * Request code 123 resumes the remembered choice and 700 reopens the camera. The camera always restarts with
     * CAMERA_REQUEST, so its result is cropped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Take Photo")) cameraIntent(CAMERA_REQUEST);
                    else if (userChoosenTask.equals("Choose from Library"))
                        galleryIntent();
                }
                break;
            case 700:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent(CAMERA_REQUEST);
                }
                break;
        }
    }
    /**
     * Only RESULT_OK is handled, so a cancelled camera, gallery or crop leaves both bitmaps
     * unchanged. Gallery and camera results both start the cropper with guidelines and a 3:2
     * ratio, and the crop result arrives here as a third request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // start cropping activity for the picked image uri
            if (requestCode == SELECT_FILE) {
                Uri imageUri = CropImage.getPickImageResultUri(this, data);
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(3, 2).start(this);
            } else if (requestCode == CAMERA_REQUEST) {
                // A camera app may return the image as a data URI; if it does not, the image is
                // read from photo.jpg in external storage, the same file named in cameraIntent's
                // EXTRA_OUTPUT.
                if (data != null && data.getData() != null) {
                    Uri imageUri = data.getData();
                    CropImage.activity(imageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setAspectRatio(3, 2).start(this);
                } else {
                    File file = new File(Environment.getExternalStorageDirectory().getPath(), "photo.jpg");
                    Uri uri = Uri.fromFile(file);
                    try {
                        CropImage.activity(uri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setAspectRatio(3, 2).start(this);
                    } catch (Exception e) {
                    }
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    try {
                        // The flag routes the decoded crop to the licence preview (imgBackground)
                        // or to the profile preview (imageDriver).
                        if (licenseImage) {
                            bitMapLicense = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                            // Saves a quality-60 copy before resizing, so that copy keeps the full
                            // cropped size.
                            onCaptureImageResult(bitMapLicense);
                            // Caps the longest side at 700 pixels before the image is shown and
                            // later uploaded.
                            bitMapLicense = getResizedBitmap(bitMapLicense, 700);
                            imgBackground.setImageBitmap(bitMapLicense);
                            // Stores another quality-30 JPEG under the app's files directory in
                            // XSSECURE, named by the current milliseconds. mkdirs also creates any
                            // missing parent directories.
                            File directory = new File(getFilesDir(), "XSSECURE");
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }
                            File imageFile = new File(directory, System.currentTimeMillis() + ".png");
                            FileOutputStream fos = new FileOutputStream(imageFile);
                            bitMapLicense.compress(Bitmap.CompressFormat.JPEG, 30, fos);
                            fos.flush();
                            fos.close();
                            // Resets the flag, so the next crop counts as a profile photo unless
                            // addLicence is pressed again.
                            licenseImage = false;
                        } else {
                            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                            onCaptureImageResult(bitmap);
                            bitmap = getResizedBitmap(bitmap, 700);
                            imageDriver.setImageBitmap(bitmap);
                            File directory = new File(getFilesDir(), "XSSECURE");
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }
                            File imageFile = new File(directory, System.currentTimeMillis() + ".png");
                            FileOutputStream fos = new FileOutputStream(imageFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
                            fos.flush();
                            fos.close();
                        }
                    } catch (Exception e) {
                        Log.e("***", "Failed to load cropped image", e);
                        P.showError((AppCompatActivity) activity, "Failed to load image");
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Returns null for a null bitmap; the save check normally prevents that case. Writes a
     * quality-100 JPEG to cacheDir/IDProof/<name>.jpg and overwrites the last upload's file of the
     * same name. After a write error it only logs, and it still returns a TypedFile for that path.
     */
    private TypedFile getTypeFile(Bitmap bitmap, String name) {
        if (bitmap == null)
            return null;
        File f = new File(getCacheDir(), "IDProof");
        if (!f.exists()) {
            f.mkdir();
        }
        File destination = new File(f, name + ".jpg");
        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(destination);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
            fo.flush();
        } catch (IOException e) {
            Log.e("***", "Failed to convert image to JPEG", e);
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    Log.e("****", "Failed to close output stream", e);
                }
            }
        }
        return new TypedFile("image/jpg", destination);
    }

    /**
     * Scales the image so its longest side equals maxSize and keeps the aspect ratio. For example,
     * 4000x3000 gives ratio 1.333, so the result is 700 wide and 525 high; 3000x4000 gives ratio
     * 0.75, so it is 525 wide and 700 high. A square image takes the else branch and becomes
     * 700x700. Smaller images are scaled up as well, so 350x200 becomes 700x400.
     */
    public Bitmap getResizedBitmap(Bitmap m1Picture, int maxSize) {
        Bitmap bm = m1Picture;
        int width = bm.getWidth();
        int height = bm.getHeight();
        float ratio = ((float) width / (float) height);
        if (ratio > (float) 1.0) { // WIDTH MORETHAN HEIGHT
            width = maxSize;
            height = (int) ((float) maxSize / ratio);
        } else {
            height = maxSize;
            width = (int) ((float) maxSize * ratio);
        }
        // The true flag turns on bilinear filtering while scaling.
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    /**
     * Compresses into memory at quality 60, then writes the bytes to <millis>.jpg in the files
     * directory. Errors are only printed, so the caller always continues.
     */
    private void onCaptureImageResult(Bitmap thumbnail) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        File destination = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both image buttons call selectImage(1), so only the licenseImage flag set just before tells
     * a licence pick from a profile pick. The licence picker is the only one that passes true as
     * the fourth argument.
     */
    @OnClick({R.id.imgBackDriber, R.id.uploadImgDriver, R.id.dobDriver, R.id.joiningDriver, R.id.salaryIssueDate, R.id.licenseDate, R.id.addLicence, R.id.btn_saveDriver})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackDriber:
                finish();
                break;
            case R.id.uploadImgDriver:
                licenseImage = false;
                selectImage(1);
                break;
            case R.id.dobDriver:
                MyDatePicker.datePicker(activity, "DOB", DOB, false, this);
                break;
            case R.id.joiningDriver:
                MyDatePicker.datePicker(activity, "Date of joining", DOJ, false, this);
                break;
            case R.id.salaryIssueDate:
                MyDatePicker.datePicker(activity, "Date of salary issue", DOS, false, this);
                break;
            case R.id.licenseDate:
                MyDatePicker.datePicker(activity, "Date of licence", DO_LICENCE, true, this);
                break;
            case R.id.addLicence:
                licenseImage = true;
                selectImage(1);
                break;
            // Checks the profile photo before the licence image, so only the first missing one is
            // reported. The text fields are not checked before the upload.
            case R.id.btn_saveDriver:
                if (bitmap == null)
                    P.showError((AppCompatActivity) activity, "Please add driver pic");
                else if (bitMapLicense == null)
                    P.showError((AppCompatActivity) activity, "Please add License image");
                else
                    addDriver();
                break;
        }
    }

    /**
     * The code chooses which field receives the date formatted by DateFormate.format_Date. Codes
     * other than the four date codes are ignored.
     */
    @Override
    public void onDateSelected(String date, int code) {
        switch (code) {
            case DOB:
                dobDriver.setText(DateFormate.format_Date(date));
                break;
            case DOJ:
                joiningDriver.setText(DateFormate.format_Date(date));
                break;
            case DOS:
                salaryIssueDate.setText(DateFormate.format_Date(date));
                break;
            case DO_LICENCE:
                licenseDate.setText(DateFormate.format_Date(date));
                break;
        }
    }
}
