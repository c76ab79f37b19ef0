/*
 * Downloads an APK from the server stored in session as "hostname" into a folder named after the
 * app on external storage, then hands it to the installer. A button click first asks for write
 * permission if needed; a grant re-clicks the button. Then it installs the file if it already
 * exists, or starts the download once. A receiver, registered in onCreate and unregistered in
 * onDestroy, compares completion broadcasts with downloadId and calls installAPK. On API 29 and
 * above no install intent is sent; the button is hidden and a dialog tells the user how to install
 * the file.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking

import Utils.SessionPraference

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.solmetia.vts.R
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import java.io.File
import java.util.ArrayList

class DownloadApkActivity : AppCompatActivity() {

    /**
     * This stays 0 until enqueue returns an id, so completion broadcasts for other downloads do
     * not match it.
     */
    var downloadId: Long = 0           //An identifier for the requested download.
    /**
     * Blocks a second enqueue while the first download is running; nothing resets it during this
     * activity's life.
     */
    var isCliked = false
    private var session:SessionPraference?=null
    /**
     * Must name the same file that setDestinationInExternalPublicDir targets in onCheckClick,
     * because the existence checks and the install intent all read this path.
     */
    var myPath = ""
    var downloadURL = ""
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // A broadcast without the extra yields -1, which does not match a real downloadId, so
            // it is ignored.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (downloadId == referenceId) {
                // Below API 29, calling onResume here relabels the button "Install Now" and turns
                // it green before installAPK launches the installer.
                if (Build.VERSION.SDK_INT < 29) onResume()
                installAPK()
            }
        }
    }
    val permissionOK = object : PermissionListener {
        override fun onPermissionGranted() {
            val activity = this@DownloadApkActivity
            // Firing the click again lets a newly granted permission go straight on to install or
            // download without a second tap.
            activity.findViewById<AppCompatButton>(R.id.btnDownloadAPK).performClick();
        }
        override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_video_stream)
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))           //register our activity which will listen for a download.
        session = SessionPraference.getIns(this)
        downloadURL = session!!.get("hostname")+"/apk/xssecure_video_cam.apk"
        myPath  = android.os.Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name) +"/video.apk"
        val Filename =  getString(R.string.app_name)
        val activity = this
        findViewById<AppCompatButton>(R.id.btnDownloadAPK).setOnClickListener {
            if (!TedPermission.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                TedPermission.with(activity).setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissionListener(permissionOK).check()
            }else{
                // A file left from an earlier run is installed without downloading it again.
                if (File(myPath).isFile) {
                    activity.installAPK()
                } else {
                    if (!isCliked) {
                        activity.findViewById<AppCompatButton>(R.id.btnDownloadAPK).setText("downloading.. Please wait.")
                        activity.onCheckClick()
                        isCliked = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While the file exists on API 29 or above, every resume hides the button and shows the
        // instruction dialog again.
        if (Build.VERSION.SDK_INT>=29 && File(myPath).isFile) {
            findViewById<AppCompatButton>(R.id.btnDownloadAPK).visibility = View.GONE
            showConfirmDialog();
        }else {
            if (File(myPath).isFile) {
                findViewById<AppCompatButton>(R.id.btnDownloadAPK).setText("Install Now")
                if (Build.VERSION.SDK_INT>=21) {
                    findViewById<AppCompatButton>(R.id.btnDownloadAPK).setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.status_green))
                }else{
                    findViewById<AppCompatButton>(R.id.btnDownloadAPK).setBackgroundColor(resources.getColor(R.color.status_green))
                }
            }
        }
    }

    fun installAPK() {
        // Same API 29+ branch as onResume, so a finished download on newer versions shows the
        // instructions instead of sending the file intent.
        if (Build.VERSION.SDK_INT>=29 && File(myPath).isFile) {
            findViewById<AppCompatButton>(R.id.btnDownloadAPK).visibility = View.GONE
            showConfirmDialog();
        }else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse("file://" + myPath), "application/vnd.android.package-archive");
            startActivity(intent)            //Run a new activity in which User prompted to install .apk
            finish()
        }
    }

    private fun onCheckClick() {
        try {
            val full_path =  android.os.Environment.getExternalStorageDirectory().toString()+"/" + getString(R.string.app_name)
            val dir = File(full_path)
            // Creates the app-named folder so that the download destination's parent directory
            // exists.
            if (!dir.exists()) dir.mkdirs()
            print("VDEO APK URL----- $downloadURL")
            val downloadRequest = DownloadManager.Request(Uri.parse(downloadURL))      //Create a DownloadManager.Request with download's url.
            downloadRequest.setDescription("Download in progress...").setTitle("VTS Streaming") // Set a description of this download, specify a DownloadManager-visible title.
            downloadRequest.allowScanningByMediaScanner()                                // If the file to be downloaded is to be scanned by MediaScanner, this method should be called before enqueue(Request) is called.
            downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // specify if a notification is shown during the download, and if so, what it should contain.
                .setDestinationInExternalPublicDir(getString(R.string.app_name), "video.apk")//set the local destination for the downloaded file to a path within the public external storage directory
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager //Enqueue a new download and get the id
            downloadId = downloadManager.enqueue(downloadRequest)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(onDownloadComplete)
    }

    private fun showConfirmDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val dialog_layout = View.inflate(this, R.layout.dialog_install_apk, null)
        alertDialogBuilder.setView(dialog_layout)
        val tv1 = dialog_layout.findViewById<TextView>(R.id.tv1)
        val tv = dialog_layout.findViewById<TextView>(R.id.tv)
        val tv2 = dialog_layout.findViewById<TextView>(R.id.tv2)
        val tv_note = dialog_layout.findViewById<TextView>(R.id.tv_note)
        val tv3 = dialog_layout.findViewById<TextView>(R.id.tv3)
        val tv4 = dialog_layout.findViewById<TextView>(R.id.tv4)

        // The dialog text comes from keyed lookups through P.Lng, not from layout strings.
        tv1.setText(P.Lng("LIVESTREAM_DOWNLOADED"))
        tv.setText(P.Lng("ONE"))
        tv2.setText(P.Lng("OPEN_FILE_MANAGER"))
        tv_note.setText(P.Lng("NOTE"))
        tv3.setText(P.Lng("INSTALL_IT"))
        tv4.setText(P.Lng("GOT_IT"))
        val dialog = alertDialogBuilder.create()
        // The dialog cannot be cancelled, so tapping tv4 is the only way to close it, and that
        // also finishes the activity.
        dialog.setCancelable(false)
        tv4.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
}
