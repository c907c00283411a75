/*
 * Holds two untyped objects whose meaning depends on the interface called: execute casts them to a
 * scheduler object and a TransportContext and returns c.p0's result, while invoke casts them to an
 * event time and a PlaybackException for listener method g.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

import com.google.android.datatransport.runtime.TransportContext;

public final class x implements ListenerSet.Event, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    /**
     * Must suit whichever interface is used, or the casts throw ClassCastException.
     */
    public final Object a;
    public final Object b;

    public x(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }

    @Override
    public final Object execute() {
        return ((com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2) this.a).c.p0((TransportContext) this.b);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).g((AnalyticsListener.EventTime) this.a, (PlaybackException) this.b);
    }
}
