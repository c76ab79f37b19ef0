/*
 * Binds stored inbox notifications to the rows of a RecyclerView. Each row shows sender, title,
 * category, send time, optional text and link, plus an image, GIF or video picked by the numeric
 * message type. onBindViewHolder reads the item at the bound position into the shared response
 * field and sets every child view's visibility, because recycled rows keep whatever the previous
 * item left. Media paths are prefixed with the "hostname" string from the session preferences.
 * Each ViewHolder owns a MapView whose asynchronous onMapReady callback looks its item up again by
 * adapter position to place a marker, and onViewRecycled clears that map.
 */
package adapter;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.solmetia.vts.FullFeedActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.InboxFragment;

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {
    /**
     * The caller's list object itself, not a copy, so removeSingleMessage also shrinks the list
     * the caller holds.
     */
    private final List<DBNotification> listInbox;
    private final Context context;
    /**
     * Anchor view for the Snackbar shown after a deletion.
     */
    private final CoordinatorLayout layRoot;
    int adCunter = 0;
    /**
     * Only its "hostname" entry is read, as the prefix of every media URL.
     */
    private SessionPraference session;
    private InboxFragment inboxFragment;
    /**
     * Overwritten on each bind, so it holds the most recently bound item rather than one tied to a
     * particular holder.
     */
    private DBNotification response;

    /**
     * The context serves Glide, intents and dialogs; the fragment's roomdatabase field is used
     * when deleting.
     */
    public InboxAdapter(Context mContext, final List<DBNotification> listSales, CoordinatorLayout laypoutroot, InboxFragment inboxFragment) {
        this.context = mContext;
        this.listInbox = listSales;
        this.layRoot = laypoutroot;
        this.inboxFragment = inboxFragment;
        session = SessionPraference.getIns(mContext);
    }

    /**
     * Delegates to the default, so every row uses the single layout_inbox view type.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    /**
     * Delegates to the default, so item ids are not stable.
     */
    @Override
    public long getItemId(int position) {

        return super.getItemId(position);
    }

    @Override
    public InboxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inbox, parent, false);
        return new InboxAdapter.ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final InboxAdapter.ViewHolder holder, final int position) {

        if (listInbox.size() > 0) {
            response = listInbox.get(position);
            // An item with no sender id becomes a blank row: the else branch clears all text and
            // hides the optional parts.
            if (!TextUtils.isEmpty(response.getSender_id())) {

                holder.inbox_sendertype.setText("" + response.getSender_id());
                holder.title.setText("" + response.getTitle());
                holder.inbox_assestName.setText(response.getCategoryname());
                holder.inbox_textmsg.setText(response.getTextmsg());
                holder.inbox_sendtime.setText(DateFormate.parsefullDateToddMMyyyy(response.getSentat()));

                if (!TextUtils.isEmpty(response.getGeopoints())) {
                    // The direction icon appears only when geopoints is non-empty; this adapter
                    // sets no click handler on it.
                    holder.getDirctionbtn.setVisibility(View.VISIBLE);

                } else {
                    holder.getDirctionbtn.setVisibility(View.GONE);
                }
                // Visibility is set in both branches because holders are reused; without the GONE
                // branch, a previous item's text would stay visible.
                if (!TextUtils.isEmpty(response.getTextmsg())) {
                    holder.inbox_textmsg.setVisibility(View.VISIBLE);
                    holder.inbox_textmsg.setText(response.getTextmsg());
                } else {
                    holder.inbox_textmsg.setVisibility(View.GONE);
                }

                // The literal "NULL" in any letter case counts as no URL, as does an empty value.
                // Linkify turns the text into link spans, and LinkMovementMethod makes those spans
                // respond to taps.
                if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                    holder.inbox_url.setVisibility(View.VISIBLE);
                    holder.inbox_url.setText(response.getUrl());
                    Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                    holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.inbox_url.setVisibility(View.GONE);
                }

                // The type is stored as a string, so a non-numeric value throws
                // NumberFormatException out of the bind. Types 2, 3 and 4 show media; any other
                // number hides the media container.
                final int msgType = Integer.parseInt(response.getMsg_typeid());
                if (msgType == 2) // Image
                {
                    // Exactly one of the three media views is made visible, and it is set
                    // explicitly on every bind because the holder may be recycled.
                    holder.mediaView.setVisibility(View.VISIBLE);
                    holder.inboxImage.setVisibility(View.VISIBLE);
                    holder.videoView.setVisibility(View.GONE);
                    holder.gifImageView.setVisibility(View.GONE);

                    // The click passes the bare relative path to FullFeedActivity under "imurl",
                    // while Glide loads the host-prefixed path. For example, with hostname "h" and
                    // path "a.jpg", the activity receives "a.jpg" and Glide loads "h/a.jpg".
                    final String imageUrl = response.getImagemsg();
                    holder.inboxImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent in1 = new Intent(context, FullFeedActivity.class);
                            in1.putExtra("imurl", imageUrl);
                            context.startActivity(in1);
                        }
                    });
                    // The placeholder shows until the download finishes, and crossFade animates
                    // the swap to the loaded image.
                    Glide.with(context).load(session.getStringData("hostname") + "/" + response.getImagemsg()).placeholder(R.drawable.ic_defaultsnap).crossFade().into(holder.inboxImage);


                    if (!TextUtils.isEmpty(response.getTextmsg())) {
                        holder.inbox_textmsg.setVisibility(View.VISIBLE);
                        holder.inbox_textmsg.setText(response.getTextmsg());
                    } else {
                        holder.inbox_textmsg.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                        holder.inbox_url.setVisibility(View.VISIBLE);
                        holder.inbox_url.setText(response.getUrl());
                        Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                        holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.inbox_url.setVisibility(View.GONE);
                    }
                } else if (msgType == 4) { // video
                    holder.mediaView.setVisibility(View.VISIBLE);
                    holder.inboxImage.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.VISIBLE);
                    holder.gifImageView.setVisibility(View.GONE);

                    // The video path is built with the same host prefix as images.
                    final Uri video = Uri.parse(session.getStringData("hostname") + "/" + response.getVideomsg());

                    holder.videoView.setVideoURI(video);

                    // Playback starts as soon as the player is prepared, so video rows play
                    // without a tap.
                    holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            holder.videoView.start();
                        }
                    });

                    if (!TextUtils.isEmpty(response.getTextmsg())) {
                        holder.inbox_textmsg.setVisibility(View.VISIBLE);
                        holder.inbox_textmsg.setText(response.getTextmsg());
                    } else {
                        holder.inbox_textmsg.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                        holder.inbox_url.setVisibility(View.VISIBLE);
                        holder.inbox_url.setText(response.getUrl());
                        Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                        holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.inbox_url.setVisibility(View.GONE);
                    }
                } else if (msgType == 3) // gif image
                {
                    holder.mediaView.setVisibility(View.VISIBLE);
                    holder.inboxImage.setVisibility(View.GONE);
                    holder.videoView.setVisibility(View.GONE);
                    holder.gifImageView.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(response.getTextmsg())) {
                        holder.inbox_textmsg.setVisibility(View.VISIBLE);
                        holder.inbox_textmsg.setText(response.getTextmsg());
                    } else {
                        holder.inbox_textmsg.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(response.getUrl()) && !response.getUrl().equalsIgnoreCase("NULL")) {
                        holder.inbox_url.setVisibility(View.VISIBLE);
                        holder.inbox_url.setText(response.getUrl());
                        Linkify.addLinks(holder.inbox_url, Linkify.ALL);
                        holder.inbox_url.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.inbox_url.setVisibility(View.GONE);
                    }

                    // asGif keeps the animation, and DiskCacheStrategy.SOURCE caches the
                    // downloaded original bytes rather than resized output.
                    Glide.with(context)
                            .load(session.getStringData("hostname") + "/" + response.getGifmsg())
                            .asGif()
                            .placeholder(R.drawable.ic_defaultsnap)
                            .crossFade()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(holder.gifImageView);
                } else  // no media for other message types
                {
                    // Text and URL visibility were already set before the type check, so only the
                    // media container needs hiding here.
                    holder.mediaView.setVisibility(View.GONE);
                }
            } else {
                // Clears or hides every field so a recycled holder shows nothing from its previous
                // item.
                holder.inbox_sendertype.setText("");
                holder.title.setText("");
                holder.inbox_assestName.setText("");
                holder.inbox_sendtime.setText("");
                holder.inbox_textmsg.setVisibility(View.GONE);
                holder.inbox_url.setVisibility(View.GONE);
                holder.getDirctionbtn.setVisibility(View.GONE);
                holder.mediaView.setVisibility(View.GONE);
            }

            //// Checking the latitude and longitude if exsist then append the map
            if (P.isOk(response.getLatitude())) {
                // The map check runs outside the sender-id branch, so it applies to blank rows
                // too. initializeMapView requests the map again, and its callback reads the
                // coordinates for this holder's current position.
                holder.mapView.setVisibility(View.VISIBLE);
                holder.initializeMapView();
            } else if (holder.mapView != null) {
                holder.mapView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The dialog is non-cancelable, so the user has to pick a button. Labels are looked up through
     * P.Lng with fixed keys.
     */
    private void removeAlertDialog(final DBNotification inboxChatResponse, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        builder.setCancelable(false);
        builder.setMessage(P.Lng("WANT_DELETE"));
        builder.setPositiveButton(P.Lng("TXT_DELETE"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Deletes using the item and position captured when the dialog was built.
                removeSingleMessage(inboxChatResponse, position);
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The order matters: first the database row by notify id, then the in-memory list, then the
     * adapter notifications. The list must shrink before notifyItemRemoved so getItemCount matches
     * what RecyclerView expects.
     */
    private void removeSingleMessage(DBNotification inboxChatResponse, int position) {
        inboxFragment.roomdatabase.deleteSingleNotifi(inboxChatResponse.getNotifyid());
        listInbox.remove(position);
        notifyItemChanged(position);
        notifyItemRemoved(position);
        Snackbar.make(layRoot, P.Lng("MESSAGE_DELETED"), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public int getItemCount() {

        // Counts the shared list, so it reflects removals made through removeSingleMessage.
        return listInbox.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Clearing markers and setting MAP_TYPE_NONE keeps a recycled row from showing the
        // previous item's marker and map. map is null until onMapReady has run once.
        if (holder.map != null) {
            holder.map.clear();
            holder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * Caches the row's views and receives its GoogleMap through OnMapReadyCallback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        private final AppCompatTextView inbox_assestName;
        private final AppCompatTextView inbox_url;
        private final AppCompatTextView title;
        private final AppCompatTextView inbox_sendtime;
        private final AppCompatTextView inbox_sendertype;
        private final AppCompatTextView inbox_textmsg;
        private final AppCompatImageView getDirctionbtn;
        private final GifImageView gifImageView;
        private final AppCompatImageView inboxImage;
        private final VideoView videoView;
        private final RelativeLayout mediaView;
        private final LinearLayout top;
        GoogleMap map;
        private MapView mapView;

        public ViewHolder(final View itemView) {
            super(itemView);
            top = (LinearLayout) itemView.findViewById(R.id.toplayout);
            mediaView = (RelativeLayout) itemView.findViewById(R.id.inbox_rel2);
            inbox_assestName = (AppCompatTextView) itemView.findViewById(R.id.inbox_assestName);
            inbox_sendertype = (AppCompatTextView) itemView.findViewById(R.id.inbox_sendertype);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            inbox_sendtime = (AppCompatTextView) itemView.findViewById(R.id.inbox_sendtime);
            inbox_textmsg = (AppCompatTextView) itemView.findViewById(R.id.inbox_textmsg);
            inbox_url = (AppCompatTextView) itemView.findViewById(R.id.inbox_url);
            getDirctionbtn = (AppCompatImageView) itemView.findViewById(R.id.inbox_get_dirction);
            gifImageView = (GifImageView) itemView.findViewById(R.id.gifImageView);
            inboxImage = (AppCompatImageView) itemView.findViewById(R.id.inboxImage);
            videoView = (VideoView) itemView.findViewById(R.id.inboxVideo);
            mapView = (MapView) itemView.findViewById(R.id.alertMap);

            // The layout may lack alertMap, hence the null check. onCreate and onResume drive the
            // MapView lifecycle by hand, and getMapAsync calls onMapReady later.
            if (mapView != null) {
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
            // Makes the row clickable, but the listener does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Initializes the maps library with the application context before the map is
            // configured.
            MapsInitializer.initialize(context.getApplicationContext());
            map = googleMap;
            // The map is display-only: toolbar, zoom buttons and zoom gestures are all turned off.
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            map.getUiSettings().setZoomGesturesEnabled(false);

            // The listener removes itself on the first layout pass and does nothing else.
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            // The position is read when the callback fires. getAdapterPosition gives -1 before the
            // holder is bound, which makes get throw, and parseDouble throws on a missing
            // coordinate; both are caught and only printed.
            try {
                DBNotification dBInbox = listInbox.get(getAdapterPosition());
                LatLng latLng = new LatLng(Double.parseDouble(dBInbox.getLatitude()), Double.parseDouble(dBInbox.getLongitude()));
                setMapData(latLng);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Centers at zoom level 13 and drops a red pin. Each call adds another marker; earlier
         * ones go only when onViewRecycled clears the map.
         */
        void setMapData(LatLng latLng) {
            if (map != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                map.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.
                                fromResource(R.drawable.ic_location_on_red))
                        .position(latLng));
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                Log.e("Map", "Map null");
            }
        }

        /**
         * Repeats the constructor's lifecycle calls and asks for the map again, so onMapReady runs
         * anew for the current position. Exceptions are printed, not rethrown.
         */
        void initializeMapView() {
            try {
                if (mapView != null) {
                    mapView.onCreate(null);
                    mapView.onResume();
                    mapView.getMapAsync(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

}
