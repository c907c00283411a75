package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/**
 * Forwards the stored event time, flag and int unchanged to each listener's onPlayerStateChanged
 * (R8 name h; the first-commit override in ResPageVideoViewModel names its arguments playWhenReady
 * and playbackState).
 */
public final class v implements ListenerSet.Event {
    public final AnalyticsListener.EventTime a;
    public final boolean b;
    public final int c;

    public v(AnalyticsListener.EventTime eventTime, boolean flag, int value) {
        this.a = eventTime;
        this.b = flag;
        this.c = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerStateChanged(this.a, this.b, this.c);
    }
}
