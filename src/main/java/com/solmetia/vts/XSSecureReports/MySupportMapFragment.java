package com.solmetia.vts.XSSecureReports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map fragment that reports every touch on the map to its listener, so a scrolling parent can
 * stop taking the gesture while the map is dragged.
 */
public class MySupportMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    private OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View map = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout wrapper = new TouchWrapper(getActivity());
        wrapper.addView(map);
        return wrapper;
    }

    private class TouchWrapper extends FrameLayout {
        TouchWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (listener != null) listener.onTouch();
            return super.dispatchTouchEvent(event);
        }
    }
}
