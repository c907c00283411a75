/*
 * An event that passes a stored event time and boolean flag to each listener's x method when
 * invoked.
 */
package androidx.media3.exoplayer.analytics;

public final class E implements androidx.media3.common.util.ListenerSet.Event {
    public final b_2.a_2 a;
    public final boolean b;

    public E(b_2.a_2 eventTime, boolean flag) {
        this.a = eventTime;
        this.b = flag;
    }

    @Override
    public final void invoke(Object obj) {
        ((b_2) obj).x(this.a, this.b);
    }
}
