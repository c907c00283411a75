package com.zomato.chatsdk.location.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Double tap on a ChatCustomMapView: the map zooms in one level about its centre. The map's own
 * gestures are turned off first so its double-tap zoom (about the tapped point) does not run as
 * well; the view turns them back on once every pointer is up.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChatCustomMapView mapView;

    public GestureListener(ChatCustomMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Only the first event of the double tap zooms; its move and up events do nothing.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN || mapView.googleMap == null) {
            return false;
        }
        mapView.disableScrollGestures();
        mapView.googleMap.animateCamera(CameraUpdateFactory.zoomIn(), 400, null);
        return true;
    }
}
