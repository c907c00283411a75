/*
 * Sets the video frame rate on a platform TrackChangeEvent builder.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.TrackChangeEvent;

public final class v0 {
    public static void a(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }
}
