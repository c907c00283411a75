/*
 * An event that delivers a captured event time and playback parameters to a listener's P method.
 */
package androidx.media3.exoplayer.analytics;

public final class H implements androidx.media3.common.util.ListenerSet.Event {
    public final b_2.a_2 a;
    public final androidx.media3.common.PlaybackParameters b;

    public H(b_2.a_2 eventTime, androidx.media3.common.PlaybackParameters playbackParameters) {
        this.a = eventTime;
        this.b = playbackParameters;
    }

    @Override
    public final void invoke(Object obj) {
        final b_2 analyticsListener = (b_2) obj;
        final b_2.a_2 eventTime = this.a;
        final androidx.media3.common.PlaybackParameters playbackParameters = this.b;
        // P receives the PlaybackParameters object captured at construction, so every listener
        // invoked with this event gets the same instance.
        analyticsListener.P(eventTime, playbackParameters);
        float value = playbackParameters.speed;
    }
}
