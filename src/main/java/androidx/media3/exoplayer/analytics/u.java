/*
 * Groups four unrelated callbacks that share no state and act only on their arguments: a
 * map-taking factory, a string joiner, an analytics event whose invoke only null-checks the
 * listener, and an animator update that drives a view's alpha.
 */
package androidx.media3.exoplayer.analytics;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;

import java.util.Collections;
import java.util.HashMap;

public final class u implements ListenerSet.Event, com.google.android.material.internal.i_2.a_2 {
    public static zzfa b(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new zzfa();
    }

    /**
     * Puts str first and the builder's text after it: c(sb holding "bc", "a") returns "abc".
     */
    public static String c(StringBuilder sb, String str) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append((Object) sb);
        return sb2.toString();
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public final void a(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values; any other type throws ClassCastException.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
