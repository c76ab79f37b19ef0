/*
 * Shows one image full screen, and a long press saves it as a JPEG to external storage. onCreate
 * builds the image URL from intent extras: it uses "imurl" as is when "value" is true, and
 * otherwise prefixes it with the saved hostname. Glide loads the image while a progress dialog is
 * shown, and a load failure closes the activity. A long press starts SaveTask, which fetches the
 * image again as a 100x100 bitmap off the main thread, stores it in bitmapimage and requests write
 * permission. The permission result then writes bitmapimage to a time-stamped file.
 */
package com.solmetia.vts;

import Utils.SessionPraference;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public class FullFeedActivity extends AppCompatActivity {
    private AppCompatImageView imgFeed;
    private SessionPraference session;
    /**
     * urlDoc is shared by the on-screen load and by SaveTask's second fetch.
     */
    private String hostname,url,urlDoc;
    /**
     * Set only in SaveTask.onPostExecute and read in onRequestPermissionsResult, so a save uses
     * the bitmap from the most recent fetch.
     */
    private Bitmap bitmapimage;
    private ProgressDialog pdialog;
    /**
     * The request code that onRequestPermissionsResult matches to recognize this permission
     * request.
     */
    private static final int REQUEST_WRITE_STORAGE = 112 ;

    private boolean isDoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullfeed);
        Intent intent=getIntent();
        if (intent!=null){
            url=intent.getStringExtra("imurl");
            // isDoc stays false when the "value" extra is absent, so a prefix is added to the URL
            // by default.
            isDoc=intent.getBooleanExtra("value",false);
        }

        session = new SessionPraference(this);
        hostname=session.getStringData("hostname");
        imgFeed=(AppCompatImageView)findViewById(R.id.img_fullfeed);
       // The dialog opens before the load starts; both Glide callbacks dismiss it.
       showDialog();

       if(isDoc){
           urlDoc=url;
       }else{
           // For example, hostname "h" and url "a/b.jpg" give "h/a/b.jpg".
           urlDoc=hostname + "/"+url;
       }

       Glide.with(this).load(urlDoc).listener(new RequestListener<String, GlideDrawable>() {
           @Override
           public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
               if(pdialog !=null)pdialog.dismiss();
               finish();
               // Returning false leaves the error to Glide's default handling; finish closes the
               // screen either way.
               return false;
           }

           @Override
           public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
               imgFeed.setImageDrawable(resource.getCurrent());
               if(pdialog !=null)pdialog.dismiss();
               // Returning true tells Glide the drawable has been handled here, so Glide does not
               // set it on the target again.
               return true;
           }
       }).placeholder(R.drawable.ic_defaultsnap).into(imgFeed);

        // Every long press starts a new SaveTask, so repeated presses each fetch the image and
        // request permission.
        imgFeed.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SaveTask saveTask=new SaveTask();
                saveTask.execute();
                return true;
            }
        });



    }

    /**
     * Each call creates a new dialog and replaces pdialog; it cannot be cancelled with the back
     * key.
     */
    private void showDialog() {
        pdialog = new ProgressDialog(this);
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }


    /**
     * Every branch ends in makeRequest, so permission is requested even when it is already
     * granted; the actual save happens in onRequestPermissionsResult.
     */
    private void getWritePermission() {
        if (ContextCompat.checkSelfPermission(FullFeedActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                makeRequest();
            } else {
                makeRequest();
            }
        } else {

            makeRequest();
        }


    }

    /**
     * The answer arrives in onRequestPermissionsResult with REQUEST_WRITE_STORAGE as the request
     * code.
     */
    protected void makeRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The bitmap is null when SaveTask's fetch failed; nothing is saved then and
                    // no message appears.
                    if (bitmapimage!=null){
                        //Save image to device
                        if (save(bitmapimage)) {
                            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "Error while saving image. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }



                }
                return;

            }
        }
    }


    /**
     * Writes the image to the root of external storage as yyyyMMddHHmmss plus ".jpg", using the
     * local time. Two saves within the same second share a name, and the second one overwrites the
     * first. Returns true only when the write and the close succeed; any exception is logged and
     * gives false.
     */
    public boolean save(Bitmap bmp){
        Date dateob=new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String formatdate=dateFormat.format(dateob);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Compressed to JPEG at quality 80 in memory first, then written to the file with a
            // single write call.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
            File f = new File( Environment.getExternalStorageDirectory()+ File.separator + formatdate + ".jpg");
            f.createNewFile();

            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            return true;
        } catch (Exception e) {
            Log.e("############","erororo  "+e);
            e.printStackTrace();
        }
        return false;
    }


    class SaveTask extends AsyncTask<Bitmap,Bitmap,Bitmap> {

        @Override
        protected void onPreExecute() {
            showDialog();
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            try {
                Bitmap returnbitmap = null;
                // get() blocks until Glide has decoded the bitmap, which is why this runs on the
                // background thread.
                returnbitmap = Glide.with(FullFeedActivity.this).load(urlDoc).asBitmap().into(100, 100).get();
                return returnbitmap;
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            // Reached on an interrupt or a failed load, so onPostExecute receives null.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if(pdialog !=null)pdialog.dismiss();
            bitmapimage=bitmap;
            // Permission is requested only after the bitmap is stored, so the result handler can
            // find it.
            getWritePermission();
        }
    }
}
