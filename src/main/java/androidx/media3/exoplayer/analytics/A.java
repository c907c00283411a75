/*
 * A listener event whose invoke only dereferences the listener, plus a helper adding two ints to
 * F3.a(value).
 */
package androidx.media3.exoplayer.analytics;

import com.google.android.gms.internal.cast.F3;

public final class A implements androidx.media3.common.util.ListenerSet.Event {
    @Override
    public final void invoke(Object obj) {
        ((b_2) obj).getClass();
    }

    public static int a(int value, int first, int second) {
        return F3.a(value) + first + second;
    }
}
