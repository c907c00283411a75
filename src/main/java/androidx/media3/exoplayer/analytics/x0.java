/*
 * Identifies a player for analytics by a string, an optional wrapper around the platform
 * LogSessionId, and a fresh identity object. The string-only constructor is allowed only below API
 * 31 and leaves b null, while on newer SDKs a session wrapper is passed. Because c is a new Object
 * for each instance, equals holds only for the same instance.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Objects;

public final class x0 {
    public final String a;
    public final a_2 b;
    public final Object c;

    public static final class a_2 {
        /**
         * Shared wrapper for LOG_SESSION_ID_NONE; that platform class needs API 31, which is why
         * the static block checks SDK_INT before touching it.
         */
        public static final a_2 b = new a_2(LogSessionId.LOG_SESSION_ID_NONE);
        public final LogSessionId a;

        public a_2(LogSessionId logSessionId) {
            this.a = logSessionId;
        }
    }

    static {
        // Below API 31 the string-only constructor is used, since its checkState fails on newer
        // SDKs.
        if (Util.SDK_INT < 31) {
            new x0("");
        } else {
            new x0(a_2.b, "");
        }
    }

    public x0(LogSessionId logSessionId, String str) {
        this(new a_2(logSessionId), str);
    }

    public x0(a_2 sessionId, String str) {
        this.b = sessionId;
        this.a = str;
        this.c = new Object();
    }

    public x0(String str) {
        Assertions.checkState(Util.SDK_INT < 31);
        this.a = str;
        this.b = null;
        this.c = new Object();
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.a, this.b, this.c});
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof x0)) {
            return false;
        }
        x0 other = (x0) obj;
        if (!Objects.equals(this.a, other.a) || !Objects.equals(this.b, other.b) || !Objects.equals(this.c, other.c)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }
}
