package com.zomato.chatsdk.location.ui;

import android.view.ScaleGestureDetector;

import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Pinch zoom of a ChatCustomMapView while the map's own gestures are off (two or more pointers
 * down): the map is zoomed about its centre, so the point under the centre stays where it is.
 * The zoom follows the change of the pinch span since the last applied step; a span twice as wide
 * is one zoom level in. Steps are at least 50 ms apart.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private static final long MIN_STEP_INTERVAL_MS = 50;

    public final ChatCustomMapView mapView;

    public ScaleListener(ChatCustomMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        mapView.lastScaleFactor = -1;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float span = detector.getCurrentSpan();
        if (mapView.lastScaleFactor <= 0) {
            // The first event of a pinch only records where the span starts.
            mapView.lastScaleFactor = span;
        } else if (mapView.googleMap != null && span > 0
                && detector.getEventTime() - mapView.lastTouchTime >= MIN_STEP_INTERVAL_MS) {
            mapView.lastTouchTime = detector.getEventTime();
            float zoomBy = (float) (Math.log(span / mapView.lastScaleFactor) / Math.log(2));
            mapView.googleMap.animateCamera(CameraUpdateFactory.zoomBy(zoomBy), (int) MIN_STEP_INTERVAL_MS, null);
            mapView.lastScaleFactor = span;
        }
        return false;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        mapView.lastScaleFactor = -1;
    }
}
