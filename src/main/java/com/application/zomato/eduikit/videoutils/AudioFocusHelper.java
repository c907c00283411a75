/*
 * Requests audio focus from the given AudioManager with an already built AudioFocusRequest and
 * ignores the returned result code.
 */
package com.application.zomato.eduikit.videoutils;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static void requestFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
