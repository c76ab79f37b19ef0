package com.solmetia.vts.Voila.bubbles;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the floating bubbles: binds BubblesService, which puts the bubbles and the trash
 * area over other apps. Bubbles added before the service is bound are shown once it is.
 */
public class BubblesManager {

    private final Context context;
    private int trashLayoutResourceId;
    private BubblesService bubblesService;
    private boolean bound;
    private final List<Object[]> pending = new ArrayList<>();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bubblesService = ((BubblesService.BubblesServiceBinder) service).getService();
            bubblesService.setTrashLayout(trashLayoutResourceId);
            for (Object[] p : pending)
                bubblesService.addBubble((BubbleLayout) p[0], (int) p[1], (int) p[2]);
            pending.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bubblesService = null;
        }
    };

    private BubblesManager(Context context) {
        this.context = context;
    }

    public void initialize() {
        bound = context.bindService(new Intent(context, BubblesService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void recycle() {
        if (bound) context.unbindService(connection);
        bound = false;
    }

    public void addBubble(BubbleLayout bubble, int x, int y) {
        if (bubblesService != null) bubblesService.addBubble(bubble, x, y);
        else pending.add(new Object[]{bubble, x, y});
    }

    public void removeBubble(BubbleLayout bubble) {
        if (bubblesService != null) bubblesService.removeBubble(bubble);
        else pending.removeIf(p -> p[0] == bubble);
    }

    public static class Builder {
        private final BubblesManager manager;

        public Builder(Context context) {
            manager = new BubblesManager(context);
        }

        public Builder setTrashLayout(int trashLayoutResourceId) {
            manager.trashLayoutResourceId = trashLayoutResourceId;
            return this;
        }

        public BubblesManager build() {
            return manager;
        }
    }
}
