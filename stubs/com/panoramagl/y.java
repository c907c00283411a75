// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Gestures on the panorama view: a double tap resets the view when reset is enabled.
package com.panoramagl;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class y extends GestureDetector.SimpleOnGestureListener {
    private final w view;

    public y(w view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.resetEnabled && view.x != null) {
            view.x.h().S(0f, 0f, 0f, false);
        }
        return true;
    }
}
