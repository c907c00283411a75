/*
 * Captures a reason code, the old and new positions and an event time at construction, then
 * replays them to each listener passed to invoke through b_2.o.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;

public final class B implements androidx.media3.common.util.ListenerSet.Event {
    public final b_2.a_2 a;
    public final Player.PositionInfo c;
    public final Player.PositionInfo d;
    public final int b;

    public B(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, b_2.a_2 eventTime) {
        this.a = eventTime;
        this.b = reason;
        this.c = oldPosition;
        this.d = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        final b_2 analyticsListener = (b_2) obj;
        final b_2.a_2 eventTime = this.a;
        analyticsListener.getClass();
        final Player.PositionInfo positionInfo = this.c;
        final Player.PositionInfo positionInfo2 = this.d;
        // The argument order differs from the constructor's: the reason comes first and the event
        // time last, to match the o signature.
        analyticsListener.o(this.b, positionInfo, positionInfo2, eventTime);
    }
}
