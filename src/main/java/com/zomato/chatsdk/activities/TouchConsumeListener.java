package com.zomato.chatsdk.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler for the audio sheet's action container, built for one player state. While the
 * state is 99 (the permission was asked for and playback waits on it) every touch is consumed, so
 * the container takes no taps; in any other state, null included, touches pass on to its click
 * handling.
 */
public final class TouchConsumeListener implements View.OnTouchListener {
    public final Integer playerState;

    public TouchConsumeListener(Integer playerState) {
        this.playerState = playerState;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        return this.playerState != null && this.playerState.intValue() == 99;
    }
}
