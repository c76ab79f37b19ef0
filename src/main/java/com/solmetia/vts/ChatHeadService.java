package com.solmetia.vts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;

import com.solmetia.vts.Voila.bubbles.BubbleLayout;
import com.solmetia.vts.Voila.bubbles.BubblesManager;

/**
 * The voice chat head: a floating bubble over other apps while the "ischathead" setting is on.
 * A tap opens VoiceCommand; dropping it on the trash closes it. Started by VoiceCommand when it
 * goes to the background, stopped when it or the main screen comes back.
 */
public class ChatHeadService extends Service {

    private BubblesManager bubblesManager;
    private BubbleLayout bubbleView;

    @Override
    public void onCreate() {
        super.onCreate();
        bubblesManager = new BubblesManager.Builder(this)
                .setTrashLayout(R.layout.headremove_layout)
                .build();
        bubblesManager.initialize();
        bubbleView = (BubbleLayout) LayoutInflater.from(this).inflate(R.layout.bubble_layout, null);
        bubbleView = bubbleView.findViewById(R.id.bubble);
        bubbleView.setOnBubbleClickListener(bubble -> {
            Intent intent = new Intent(this, VoiceCommand.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        bubbleView.setOnBubbleRemoveListener(bubble -> stopSelf());
        bubblesManager.addBubble(bubbleView, 0, 300);
    }

    @Override
    public void onDestroy() {
        bubblesManager.removeBubble(bubbleView);
        bubblesManager.recycle();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
