/*
 * An event carrying an event time and one int, which invoke hands unchanged to the listener's O
 * method.
 */
package androidx.media3.exoplayer.analytics;

public final class C implements androidx.media3.common.util.ListenerSet.Event {
    public final b_2.a_2 a;
    public final int b;

    public C(b_2.a_2 eventTime, int value) {
        this.a = eventTime;
        this.b = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((b_2) obj).O(this.a, this.b);
    }
}
