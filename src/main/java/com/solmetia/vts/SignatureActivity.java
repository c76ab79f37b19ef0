package com.solmetia.vts;

import AldeRia.PojoUploadDoc;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Takes a signature drawn with a finger and uploads it as a PNG for the document type "id",
 * tied to the complaint "complaintid" or the job assignment "assgn" when there is one.
 */
public class SignatureActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private SignView sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        activity = this;
        sign = new SignView(this);
        ((FrameLayout) findViewById(R.id.signPad)).addView(sign);
        findViewById(R.id.signClear).setOnClickListener(this);
        findViewById(R.id.signSave).setOnClickListener(this);
        findViewById(R.id.Tback).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signClear:
                sign.path.reset();
                sign.invalidate();
                break;
            case R.id.signSave:
                if (sign.path.isEmpty())
                    Toast.makeText(activity, P.ttf("PLEASE_SIGN"), Toast.LENGTH_SHORT).show();
                else
                    upload();
                break;
            case R.id.Tback:
                finish();
                break;
        }
    }

    private void upload() {
        File file = new File(getCacheDir(), "signature.png");
        Bitmap bitmap = Bitmap.createBitmap(sign.getWidth(), sign.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        sign.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        String assgn = getIntent().getStringExtra("assgn");
        final ProgressDialog dialog = P.getDialog(activity);
        String complaint = getIntent().getStringExtra("complaintid");
        GlobalApp.getRestService().uploadComplaintDoc(getIntent().getStringExtra("id"), complaint == null ? "" : complaint, "USER",
                SessionPraference.getIns(activity).get("xssecure_userid"), assgn == null ? "" : assgn,
                new TypedFile("image/png", file), new Callback<PojoUploadDoc>() {
                    @Override
                    public void success(PojoUploadDoc pojo, Response response) {
                        dialog.dismiss();
                        Toast.makeText(activity, "" + pojo.getMessage(), Toast.LENGTH_SHORT).show();
                        if (pojo.getCode() == 1001) finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.dismiss();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Draws the finger's strokes as one path.
     */
    private static class SignView extends View {
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                path.moveTo(event.getX(), event.getY());
            else
                path.lineTo(event.getX(), event.getY());
            invalidate();
            return true;
        }
    }
}
