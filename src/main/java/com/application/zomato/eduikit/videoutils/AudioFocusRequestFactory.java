/*
 * Supplies a fresh AudioFocusRequest.Builder for transient focus gain, which the caller configures
 * and builds.
 */
package com.application.zomato.eduikit.videoutils;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // 2 = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        return new AudioFocusRequest.Builder(2);
    }
}
