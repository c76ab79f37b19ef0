/*
 * Lets the user capture or pick one image for a complaint document, crop it square, and upload it.
 * Tapping frontproof sets the front flag and opens a chooser. The chooser checks storage
 * permission, then starts the camera or the gallery. onActivityResult sends the returned image to
 * the cropper, and the crop result is stored in frontthumbnail and shown. Tapping save copies that
 * bitmap, scales it to 800x800, writes it as a JPEG in the cache, and posts it with docID and
 * complaintID. The front flag and frontthumbnail carry the state between the chooser, the result
 * callbacks and the save tap.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import AldeRia.PojoUploadDoc;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class UploadComplaintDocActivity extends AppCompatActivity {


    /**
     * Request code for the storage permission request made by checkPermission;
     * onRequestPermissionsResult handles only code 11, so results for this code go to the
     * superclass.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    @BindView(R.id.frontproof)
    AppCompatImageView frontproof;
    @BindView(R.id.combine)
    AppCompatImageView combine;
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.title)
    TView title;
    @BindView(R.id.heading)
    TView heading;
    @BindView(R.id.saveid)
    TView saveid;
    /**
     * Set by the frontproof tap and cleared once a cropped image is stored; a crop result that
     * arrives while this is false is loaded but shown nowhere.
     */
    private boolean front = false;
    /**
     * Last cropped image, null until a crop succeeds; the save tap refuses to upload while it is
     * null.
     */
    private Bitmap frontthumbnail = null;
    private int REQUEST_CAMERA = 0, SELECT_FILE = 2;
    /**
     * docID and complaintID come from the launching intent and are sent with the upload.
     */
    private String docID, complaintID, elementID;
    private Activity activity;
    private ProgressBar alert;
    private SessionPraference session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_pic);
        ButterKnife.bind(this);
        activity = this;
        session = new SessionPraference(activity);
        alert = ProgressBar.getInsatnce(activity);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, and that null is then passed to the
            // upload call.
            docID = intent.getStringExtra("docid");
            complaintID = intent.getStringExtra("complaintid");
            elementID = session.getStringData("ELEMENTID");
        }
        // On API 23+ the camera permission is requested up front with code 11. A denial only shows
        // a toast, and the chooser still offers "Take Photo", which asks again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 11);
            }
        title.setText(P.Lng("UPLOAD_IMAGE"));
        heading.setText(P.Lng("PLEASE_UPLOAD_IMAGE"));
        saveid.setText(P.Lng("TXT_UPLOAD"));


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A camera grant needs no action here, because cameraIntent checks the permission again
        // each time it runs.
        switch (requestCode) {
            case 11:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                } else {
                    // permission denied
                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R.id.frontproof, R.id.back, R.id.saveid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frontproof:
                // Marks that the next crop result belongs to the frontproof image.
                front = true;
                selectImage();
                break;
            case R.id.back:
                finish();
                break;

            case R.id.saveid:

                if (frontthumbnail != null) {
                    alert.showProgress();
                    // combineBitmap's copy is what gets scaled and uploaded; the null branch only
                    // hides the progress shown just above.
                    Bitmap finale = combineBitmap(frontthumbnail);
                    if (finale != null)
                        uploaddocument(finale);
                    else
                        alert.hideProgress();
                } else {
                    Toast.makeText(getApplicationContext(), "Please capture image", Toast.LENGTH_LONG).show();
                }
                break;


        }
    }

    /**
     * Draws the single source bitmap at the origin of a new ARGB_8888 bitmap of the same size,
     * giving a copy. For example, a 1000x1000 crop yields a 1000x1000 copy.
     */
    private Bitmap combineBitmap(Bitmap front) {
        Bitmap bmOverlay = Bitmap.createBitmap(front.getWidth(), front.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(front, 0, 0, null);
        return bmOverlay;
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 to cacheDir/IDProof/ID_avatar.jpg, replacing the
     * file on each upload. On an IOException it only logs and still returns a TypedFile for that
     * path with MIME type image/jpg.
     */
    private TypedFile getTypeFile(Bitmap bitmap2) {
        File f = new File(getCacheDir(), "IDProof");
        if (!f.exists()) {
            // If the directory cannot be made, the FileOutputStream below throws
            // FileNotFoundException, which the IOException handler catches.
            f.mkdir();
        }
        File newFile = new File(f, "ID_avatar.jpg");
        Bitmap bitmap = bitmap2;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
        } catch (IOException e) {
            Log.e("***", "Failed to convert image to JPEG", e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e2) {
                Log.e("****", "Failed to close output stream", e2);
            }
        }
        TypedFile img = new TypedFile("image/jpg", newFile);
        return img;
    }

    /**
     * Turns the cropped bitmap into an 800x800 JPEG file and posts it. The success callback closes
     * the screen for code 1001; any other code, or a transport failure, leaves the screen open for
     * another try.
     */
    private void uploaddocument(Bitmap bitmap) {
        alert.showProgress();
        Log.e(bitmap.getByteCount() + " before size ", bitmap.getHeight() + " " + bitmap.getWidth());
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        // The target size is fixed at 800x800 whatever the input shape. The cropper enforces a 1:1
        // ratio, so a 1200x1200 crop scales to 800x800 without distortion.
        Bitmap bitmapResize = Bitmap.createScaledBitmap(bitmap, 800, 800, true);
        TypedFile img = getTypeFile(bitmapResize);

        // Arguments in order are docID, complaintID, the literal "USER", the user id stored in the
        // session, an empty string and the image file.
        GlobalApp.getRestService().uploadComplaintDoc(docID, complaintID, "USER", session.get("xssecure_userid"), "", img, new Callback<PojoUploadDoc>() {
            @Override
            public void success(PojoUploadDoc pojoUploadDoc, Response response) {
                alert.hideProgress();
                // 1001 is the success code: the activity finishes and the server message is
                // toasted. The "" + concatenation turns a null message into the text "null".
                if (pojoUploadDoc.getCode() == 1001) {
                    finish();
                    Toast.makeText(activity, "" + pojoUploadDoc.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "" + pojoUploadDoc.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // Every transport error is reported with the same localized connection message.
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void selectImage() {
        // The click handler matches the clicked entry by its label text, so these labels and the
        // comparisons below must stay identical.
        final CharSequence[] items = {"Take Photo", "Choose from Library","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Both choices need storage permission. When it is missing, the request starts,
                // nothing launches, and the user must pick again after granting.
                boolean result = UploadComplaintDocActivity.checkPermission(UploadComplaintDocActivity.this);
                if (items[item].equals("Take Photo")) {
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library")) {
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Launches the camera for a full-size photo when the camera permission is held.
     */
    private void cameraIntent() {
        // Without the camera permission the camera cannot be asked for a photo: the permission is
        // requested again instead, and the user picks Take Photo once it is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 11);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is asked to write to a fixed external-storage path; onActivityResult
            // rebuilds that same path when the camera returns no URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///sdcard/photo.jpg"));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri theUri;
        // Any result other than RESULT_OK is ignored, including a cancelled crop, so the previous
        // image stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                theUri = data.getData();
                // The cropper is set to a square ratio with a minimum crop of 800x800 pixels. Its
                // result returns here with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(theUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1000, 1000)
                        .setMinCropResultSize(800, 800)
                        .start(this);
            } else if (requestCode == REQUEST_CAMERA) {

                if (data != null && data.getData() != null) {
                    theUri = data.getData();
                    CropImage.activity(theUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setAspectRatio(1000, 1000)
                            .setMinCropResultSize(800, 800)
                            .start(this);
                } else {
                    // No URI returned: the camera wrote to the fixed output file
                    String fileName = "photo.jpg";

                    // Built to match the EXTRA_OUTPUT path given in cameraIntent.
                    String path = Environment.getExternalStorageDirectory().getPath();
                    File file = new File(path, fileName);
                    theUri = Uri.fromFile(file);
                    // Any exception from starting the cropper is ignored, leaving no new image.
                    try {
                        CropImage.activity(theUri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setAspectRatio(1000, 1000)
                                .setMinCropResultSize(800, 800)
                                .start(this);
                    } catch (Exception e) {
                    }
                }

            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                    try {
                        // If loading the crop result fails, frontthumbnail and the preview keep
                        // their previous values.
                        Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        if (front) {
                            frontproof.setImageBitmap(bm);
                            frontthumbnail = bm;
                            front = false;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Returns true below API 23 or when READ_EXTERNAL_STORAGE is granted. Otherwise it starts a
     * request, through a rationale dialog when the system asks for one, and returns false at once
     * without waiting for the answer. The context must be an Activity because of the casts.
     */
    public static boolean checkPermission(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                        }
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
