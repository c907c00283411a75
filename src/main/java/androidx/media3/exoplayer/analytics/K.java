/*
 * Adapts a flag-set callback into a call on b_2.R with the stored player and an events wrapper.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;

public final class K implements androidx.media3.common.util.m_2.b_2 {
    public final M a;
    public final Player b;

    public K(M owner, Player player) {
        this.a = owner;
        this.b = player;
    }

    @Override
    public final void a(Object obj, FlagSet flagSet) {
        // Reads this.a.e again on every call, so each wrapper gets its current value.
        b_2.b_3 events = new b_2.b_3(flagSet, this.a.e);
        ((b_2) obj).R(this.b, events);
    }
}
