/*
 * A map view that counts the pointers down on each touch and turns off the map's gestures while
 * two or more are down, sending those events only to the scale detector. When all pointers lift
 * and scroll gestures are off, a task is posted on the handler with a 500 ms delay. The detectors
 * and the map are assigned from outside by MapReadyForwarder; until the gesture detector is set,
 * touches pass straight to MapView.
 */
package com.zomato.chatsdk.location.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.camera.view.H;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class ChatCustomMapView extends MapView {
  /**
   * Number of pointers currently down, updated from the masked action in dispatchTouchEvent.
   */
  public int pointerCount = 0;
  public ScaleGestureDetector scaleDetector;
  public GestureDetector gestureDetector;
  public GoogleMap googleMap;
  public long lastTouchTime = 0;
  public final Handler handler = new Handler();
  public float lastScaleFactor = -1;
  public static final int NO_POINTERS = 0;
  public ChatCustomMapView(Context context) {
    super(context);
  }

  public ChatCustomMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChatCustomMapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ChatCustomMapView(Context context, GoogleMapOptions options) {
    super(context, options);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // Before the detectors are assigned, events go to MapView with no counting.
    if (gestureDetector != null) {
      gestureDetector.onTouchEvent(event);
    }else {
      return super.dispatchTouchEvent(event);
    }

    // Masking drops the pointer index bits so POINTER_DOWN and POINTER_UP for any finger match
    // their cases.
    int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // DOWN starts each gesture at 1 and UP ends it at 0, so the count restarts with every new
        // gesture.
        pointerCount = 1;
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        pointerCount++;
        break;
      case MotionEvent.ACTION_POINTER_UP:
        pointerCount--;
        break;
      case MotionEvent.ACTION_UP:
        pointerCount = 0;
        break;
    }
    // Disable gestures while more than one pointer is on the map.
    if (pointerCount > 1) {
      disableScrollGestures();
    }
    // Take delay to enable scroll gestures only if google map object is initialized and all touch
    // events are completed.
    else if (pointerCount < 1 && googleMap != null) {
      if (!googleMap.getUiSettings().isScrollGesturesEnabled()) {
        // Posted only while scroll gestures are off; disableScrollGestures removes it if a new
        // multi-touch starts within the 500 ms.
        handler.postDelayed(new H(this, 4), 500);
      }
    }
    // Redirect all touch event handling only to the scale detector while more than one pointer is down.
    if (pointerCount > 1) {
      // scaleDetector is assigned together with gestureDetector in MapReadyForwarder, so it is set
      // whenever this path is reached.
      return scaleDetector.onTouchEvent(event);
    }
    return super.dispatchTouchEvent(event);
  }

  public final void disableScrollGestures() {
    // Cancels any pending delayed task first so it cannot run after gestures are turned off.
    handler.removeCallbacksAndMessages(null);
    if (this.googleMap != null && this.googleMap.getUiSettings().isScrollGesturesEnabled()) {
      // This turns off all map gestures, not only scrolling; the scroll check avoids repeating the
      // call once they are off.
      this.googleMap.getUiSettings().setAllGesturesEnabled(false);
    }
  }
}
