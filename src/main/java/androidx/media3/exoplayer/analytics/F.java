/*
 * An event holding an event time and two ints, which each invoke forwards in constructor order to
 * the listener's u method.
 */
package androidx.media3.exoplayer.analytics;

public final class F implements androidx.media3.common.util.ListenerSet.Event {
    public final b_2.a_2 a;

    public final int b;
    public final int c;

    public F(b_2.a_2 eventTime, int first, int second) {
        this.a = eventTime;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void invoke(Object obj) {
        ((b_2) obj).u(this.a, this.b, this.c);
    }
}
