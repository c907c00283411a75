/*
 * Sets audio fallback mode 2 on the params and returns that same object.
 */
package androidx.media3.exoplayer.audio;

import android.media.PlaybackParams;

public final class B {
    public static PlaybackParams a(PlaybackParams playbackParams) {
        return playbackParams.setAudioFallbackMode(2);
    }
}
