/*
 * Runs a five-page swipeable introduction to voice commands that ends on a page where the user
 * grants microphone and draw-over-apps permission before moving on to VoiceCommand. onCreate
 * builds the page data, and a nested PagerAdapter renders each page from it. A page listener shows
 * the start button only on the last page. Starting saves two session flags and finishes the tour,
 * while onResume rebuilds every page so the permission rows reflect grants made elsewhere.
 */
package com.solmetia.vts

import MYView.TView

import Utils.SessionPraference

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType

import fragments.HomeVehicle.VehicleDatabase

class VoiceCommandTour : BaseActivity() {
   private var database: VehicleDatabase? = null

    /**
     * Page content in display order; the adapter and page listener give indexes 3 and 4 special
     * handling, so reordering these entries shifts that behaviour.
     */
    val voicetourpojolist = ArrayList<VoicetourPojo>()

  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voicecommands_tour)
        // Sets the inherited activity reference first, since the session, the database and every
        // later call here read it.
        activity = this
      session = SessionPraference.getIns(activity)

      database= VehicleDatabase.getInstance(activity)

      // Pages two and three fill in the first vehicle's asset name, so the vehicle list must hold
      // at least one entry here for get(0) to succeed.
      var vehicleName: String? = database!!.getVehiclesList().get(0).assetName
        // Arguments follow VoicetourPojo's order: centre image, header image, title (shown in
        // tvVoicetour2), subtitle (shown in tvVoicetour), background colour.
        voicetourpojolist.add(
            VoicetourPojo(
                R.drawable.img_voicetour_1, R.drawable.img_voicetour_text1,
                "Control your app with voice commands",
                "Quick access of application", R.color.voicetour1
            )
        )
        voicetourpojolist.add(
            VoicetourPojo(
                R.drawable.img_voicetour_2, R.drawable.img_voicetour_text2,
                "Get current location of vehicle",
                "'Where is ${vehicleName}'", R.color.voicetour2
            )
        )
        voicetourpojolist.add(
            VoicetourPojo(
                R.drawable.img_voicetour_3, R.drawable.img_voicetour_text3,
                "Get live tracking of vehicle",
                "'Live tracking of ${vehicleName}'", R.color.voicetour3
            )
        )

        // The fourth page (index 3) carries no text, and the adapter enlarges its centre image
        // instead.
        voicetourpojolist.add(
            VoicetourPojo(
                R.drawable.img_voicetour_5, R.drawable.img_voicetour_text5,
                "", "", R.color.voicetour5
            )
        )

        // The last page (index 4) holds the permission rows and the start button.
        voicetourpojolist.add(
            VoicetourPojo(
                R.drawable.img_voicetour_4, R.drawable.img_voicetour_text4,"",
                "Allow Permissions", R.color.voicetour4
            )
        )
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // The adapter keeps this activity so its pages can read permission state and launch
        // settings.
        viewPager.adapter = ViewPagerAdapter(
            activity as VoiceCommandTour,
            voicetourpojolist
        )

        findViewById<PageIndicatorView>(R.id.pageIndicatorView).animationType = AnimationType.WORM
        // Fixed at 5 to match the five entries added above, so adding a page also means changing
        // this count.
        findViewById<PageIndicatorView>(R.id.pageIndicatorView).count = 5
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {


                // On index 4, the last page, the start button goes to show. It is grey while
                // RECORD_AUDIO is not granted and black once it is, hinting whether a tap will do
                // anything.
                if(position == 4){
                    show(findViewById(R.id.btnStart))

                    if (!checkVoicePermission()) {
                        findViewById<TView>(R.id.btnStart).setTextColor(
                            ContextCompat.getColor(activity, R.color.gray_circle)
                        )
                    }
                    else{
                        findViewById<TView>(R.id.btnStart).setTextColor(
                            ContextCompat.getColor(activity, R.color.black)
                        )
                    }
                }
                else{
                    hide(findViewById(R.id.btnStart))
                }

                // Keeps the indicator in step with the swipe; for example, landing on position 2
                // selects the third dot.
                findViewById<PageIndicatorView>(R.id.pageIndicatorView).selection = position

            }

        })


        findViewById<TView>(R.id.btnStart).setOnClickListener {
            handleOnClick()
        }

        }

    /**
     * On API 23 and up, a tap proceeds only when both the microphone and overlay permissions are
     * held. With the microphone granted but no overlay, it offers the overlay dialog, and without
     * a microphone grant it does nothing. Below API 23 it proceeds unconditionally, since
     * Settings.canDrawOverlays exists only from API 23.
     */
    fun handleOnClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkVoicePermission() && Settings.canDrawOverlays(
                    activity
                )) {

                // Records that the tour is done and the chat head is enabled before leaving for
                // VoiceCommand.
                session.save("is_voicetour",true)
                session.save("ischathead",true)
                startActivity(Intent(activity, VoiceCommand::class.java))
                finish()
            }else if (checkVoicePermission()){
                dialogOverlay()
            }

        } else {
            session.save("ischathead",true)
            session.save("is_voicetour",true)
            startActivity(Intent(activity, VoiceCommand::class.java))
            finish()

        }
    }


    /**
     * Asks for draw-over-apps permission. Enable opens the system overlay settings for this
     * package, and Not now continues to VoiceCommand with ischathead saved as false.
     */
    private fun dialogOverlay() {
        val builder = android.app.AlertDialog.Builder(activity)
        val dialogView: View =
            android.view.View.inflate(activity, R.layout.dialog_chathead, null)

        builder.setView(dialogView)

        val chat_head = dialogView.findViewById<TView>(R.id.btnEnable)
        val chat_head_no= dialogView.findViewById<TView>(R.id.btnNotnow)
        val desc = dialogView.findViewById<TView>(R.id.desc)

        val dialog = builder.create()
        dialog.show()
        chat_head.setOnClickListener(View.OnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               val  myIntent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + packageName)
                )
                // The result is not handled here; instead, onResume rebuilds the pages so the
                // overlay row updates when the user returns.
                startActivityForResult(myIntent,0)
            }
            dialog.dismiss()
        })
        chat_head_no.setOnClickListener {
            session.save("is_voicetour",true)
            session.save("ischathead",false)
            dialog.dismiss()

            startActivity(Intent(activity, VoiceCommand::class.java))
            finish()
        }
        builder.setCancelable(true)
    }


    override fun onResume() {
        super.onResume()
        // Together with getItemPosition returning POSITION_NONE, this makes the pager destroy and
        // re-create every live page. The permission rows and ticks are then re-evaluated after
        // returning from settings or the permission prompt.
        findViewById<ViewPager>(R.id.viewPager).adapter!!.notifyDataSetChanged()

    }


    /**
     * Builds each page view from the list entry at its position, and the inflated root itself
     * serves as the page key.
     */
    class ViewPagerAdapter(private val context: VoiceCommandTour, private val data: ArrayList<VoicetourPojo>): PagerAdapter() {




        override fun getCount()= data.size

        /**
         * The identity check works because instantiateItem returns the very view it added.
         */
        override fun isViewFromObject(view: View, obj:Any) = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout =
                inflater.inflate(R.layout.item_voicecommand_tour, container, false) as ViewGroup
            // PagerAdapter expects instantiateItem to attach its own view to the container.
            container.addView(layout)

            val textup = layout.findViewById<TView>(R.id.tvVoicetour)
            val title = layout.findViewById<TView>(R.id.tvVoicetour2)
            val imgspeak = layout.findViewById<ImageView>(R.id.imgVoicetourHeader)
            val img = layout.findViewById<ImageView>(R.id.imgVoicetourCentre)
            val itemlayout = layout.findViewById<RelativeLayout>(R.id.itemlayout)
            textup.text = data[position].textup
            title.text = data[position].title


            imgspeak.setImageDrawable(ContextCompat.getDrawable(context,data[position].img2))
            img.setImageDrawable(ContextCompat.getDrawable(context,data[position].img1))

            // Page index 3 has no text, so its centre image is resized to 1200 by 900 pixels to
            // fill the page.
            if (position == 3)
            {
                img.layoutParams.height = 1200
                img.layoutParams.width = 900

            }



            upViewAnimation(textup,context)
            upViewAnimation(title,context)
            upViewAnimation(imgspeak,context)
            upViewAnimation(img,context)

            itemlayout.setBackgroundColor(
                ContextCompat.getColor(context, data[position].backgroundColor))



            val imgAudioperm = layout.findViewById<AppCompatImageView>(R.id.imgAudioPerm)
            val imgScreenoverperm = layout.findViewById<AppCompatImageView>(R.id.imgScreenOverPerm)

            val lay_audioperm = layout.findViewById<RelativeLayout>(R.id.layPermissions)
            val lay_audioperm2 = layout.findViewById<RelativeLayout>(R.id.layAudioPerm)
            val lay_screenOverpermission = layout.findViewById<RelativeLayout>(R.id.layScreenOverlayPerm)

            // The permission rows are shown only on the last page. A granted microphone row is
            // disabled and ticked, so its click listener below no longer fires. The overlay row is
            // likewise disabled and ticked when granted, is shown for tapping while not granted,
            // and goes to hide below API 23, where no overlay setting exists.
            if (position == 4) {

                show(lay_audioperm)

                if (context.checkVoicePermission()) {
                    lay_audioperm2.isEnabled = false
                    imgAudioperm.setImageResource(R.drawable.ic_ok)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(context)) {
                        lay_screenOverpermission.isEnabled = false
                        imgScreenoverperm.setImageResource(R.drawable.ic_ok)
                    } else {
                        show(lay_screenOverpermission)

                    }
                } else
                    hide(lay_screenOverpermission)
            } else {
                hide(lay_audioperm)
            }





            // These listeners are attached on every page, but outside index 4 the enclosing row
            // group is passed to hide.
            lay_audioperm2.setOnClickListener { audioPermDialog() }
            lay_screenOverpermission.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val myIntent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + (context as VoiceCommandTour).packageName)
                    )
                    // The launch goes through the activity because the adapter is not an activity
                    // itself; request code 0 matches the dialog's launch.
                    context.startActivityForResult(myIntent,0)
                }
            }









            return layout
        }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The cast assumes the item layout's root is a RelativeLayout, and any other root type
            // would throw ClassCastException here.
            container.removeView(obj as RelativeLayout)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reports every page as changed, so notifyDataSetChanged in onResume rebuilds all of
            // them.
            return POSITION_NONE
        }

        /**
         * On grant, turns the activity's start button black at once without waiting for a page
         * change; on denial, the button stays as it was.
         */
        internal var permissionlistener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {

                context.findViewById<TView>(R.id.btnStart).setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
            }

            override fun onPermissionDenied(deniedPermissions: java.util.ArrayList<String>) {}
        }

        /**
         * Requests RECORD_AUDIO through TedPermission, which shows the denied message when the
         * user refuses.
         */
        fun audioPermDialog() {
            TedPermission.with(context)
                .setPermissionListener(permissionlistener!!)
                .setDeniedMessage("If you reject permission,you can not use this service")
                .setPermissions(Manifest.permission.RECORD_AUDIO).check()
        }

    }

      /**
       * Ignores both grant and denial.
       */
      internal var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {}

        override fun onPermissionDenied(deniedPermissions: java.util.ArrayList<String>) {}
    }

    fun audioPermDialog() {
        TedPermission.with(activity)
                .setPermissionListener(permissionlistener!!)
                .setDeniedMessage("If you reject permission,you can not use this service")
                .setPermissions(Manifest.permission.RECORD_AUDIO).check()
    }

    /**
     * Reads the grant state on every call rather than caching it, so the answer follows changes
     * made in system settings.
     */
    private fun checkVoicePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
        ) === PackageManager.PERMISSION_GRANTED
    }
}
