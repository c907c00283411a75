/*
 * An event that forwards an event time and an AudioSink.AudioTrackConfig to the listener's F
 * method.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.audio.AudioSink;

public final class J implements androidx.media3.common.util.ListenerSet.Event {
    public final b_2.a_2 a;
    public final AudioSink.AudioTrackConfig b;

    /**
     * The parameter named listener is the track config.
     */
    public J(b_2.a_2 eventTime, AudioSink.AudioTrackConfig listener) {
        this.a = eventTime;
        this.b = listener;
    }

    @Override
    public final void invoke(Object obj) {
        ((b_2) obj).F(this.a, this.b);
    }
}
