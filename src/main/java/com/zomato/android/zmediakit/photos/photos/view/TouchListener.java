package com.zomato.android.zmediakit.photos.photos.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Leaves the touch to the container's own handling: its click (the album picker) runs, and as a
 * clickable view it keeps the touch from the views behind it.
 */
public final class TouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    return false;
  }
}
