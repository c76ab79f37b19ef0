package com.solmetia.vts;

import AldeRia.PojoUploadDoc;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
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

import MYView.TView;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Takes a signature drawn with the finger for a complaint's "signature" document and uploads it
 * as that document (extra "id" = docID, "assgn" = assignment id). An empty pad is refused.
 * Upload code 1001 closes the screen.
 */
public class SignatureActivity extends AppCompatActivity {

    private SignatureView signatureView;
    private SessionPraference session;
    private ProgressBar progress;
    private Activity activity;
    private String docID, assignmentID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        activity = this;
        session = SessionPraference.getIns(this);
        progress = ProgressBar.getInsatnce(this);
        docID = getIntent().getStringExtra("id");
        assignmentID = getIntent().getStringExtra("assgn");

        signatureView = new SignatureView(this);
        ((FrameLayout) findViewById(R.id.signaturePad)).addView(signatureView);
        ((TView) findViewById(R.id.signTitle)).setText(P.ttf("TXT_SIGNATURE"));
        TView clear = findViewById(R.id.signClear);
        TView save = findViewById(R.id.signSave);
        clear.setText(P.ttf("TXT_CLEAR"));
        save.setText(P.ttf("TXT_UPLOAD"));
        clear.setOnClickListener(v -> signatureView.clear());
        save.setOnClickListener(v -> {
            if (signatureView.isEmpty()) {
                Toast.makeText(activity, P.ttf("PLEASE_SIGN"), Toast.LENGTH_SHORT).show();
            } else {
                upload(signatureView.getBitmap());
            }
        });
    }

    /**
     * Sent through the complaint-document upload, with the assignment id in the slot the image
     * upload leaves empty.
     */
    private void upload(Bitmap bitmap) {
        File file = new File(getCacheDir(), "signature.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        progress.showProgress();
        GlobalApp.getRestService().uploadComplaintDoc(docID, "", "USER", session.get("xssecure_userid"),
                assignmentID == null ? "" : assignmentID, new TypedFile("image/jpg", file), new Callback<PojoUploadDoc>() {
                    @Override
                    public void success(PojoUploadDoc pojo, Response response) {
                        progress.hideProgress();
                        if (pojo == null) {
                            Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(activity, "" + pojo.getMessage(), Toast.LENGTH_SHORT).show();
                        if (pojo.getCode() == 1001) finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progress.hideProgress();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Finger-drawn strokes in black on white.
     */
    static class SignatureView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignatureView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }

        boolean isEmpty() {
            return path.isEmpty();
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap getBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            draw(canvas);
            return bitmap;
        }
    }
}
