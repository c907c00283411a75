/*
 * Carries an event time and an int and passes both unchanged to AnalyticsListener.A for each
 * listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class z implements ListenerSet.Event {
    public final AnalyticsListener.EventTime a;
    public final int b;

    public z(AnalyticsListener.EventTime eventTime, int value) {
        this.a = eventTime;
        this.b = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).A(this.a, this.b);
    }
}
