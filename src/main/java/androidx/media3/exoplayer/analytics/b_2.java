package androidx.media3.exoplayer.analytics;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;

/**
 * The playback analytics listener under the R8 names that the dispatch classes in this package
 * call. Every callback does nothing unless a listener overrides it.
 */
public interface b_2 {
    /** The point in playback at which an event happened; the dispatchers only pass it on. */
    final class a_2 {
    }

    /** The set of events that happened in one iteration, with their event times. */
    final class b_3 {
        public final FlagSet a;
        public final Object b;

        public b_3(FlagSet flags, Object eventTimes) {
            this.a = flags;
            this.b = eventTimes;
        }
    }

    default void b(a_2 eventTime, Object value) {}

    default void c(a_2 eventTime) {}

    default void o(int reason, Object oldPosition, Object newPosition, a_2 eventTime) {}

    default void u(a_2 eventTime, int first, int second) {}

    default void x(a_2 eventTime, boolean value) {}

    default void B(a_2 eventTime, Object audioTrackConfig) {}

    default void E(a_2 eventTime, String value) {}

    default void F(a_2 eventTime, Object audioTrackConfig) {}

    default void I(a_2 eventTime) {}

    default void L(a_2 eventTime) {}

    default void M(a_2 eventTime) {}

    default void O(a_2 eventTime, int value) {}

    default void P(a_2 eventTime, Object playbackParameters) {}

    default void R(Player player, b_3 events) {}
}
