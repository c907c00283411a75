/*
 * Carries one message of type e and payload f to a target, tied to a timeline window index, a
 * looper and a clock. The setters d and e work only before c sends the message. c marks the
 * message sent, then either logs and calls b(false) when g0.p0 is set or g0.v's thread is dead, or
 * passes the message with code 14 to g0.i. b records delivery and wakes any threads blocked in a,
 * which waits against a fixed deadline.
 */
package androidx.media3.exoplayer;

import android.os.Looper;

import androidx.media3.common.Timeline;

import java.util.concurrent.TimeoutException;

public final class y0 {
    public final a_2 b;
    public final b_2 a;
    public final Timeline d;
    public int e;
    public Object f;
    public final Looper g;
    public final androidx.media3.common.util.Clock c;
    public boolean i;
    public boolean k;
    public boolean j;
    public final int h;

    public interface b_2 {
        void l(int messageType, Object payload) throws ExoPlaybackException;
    }

    public interface a_2 {
    }

    public y0(a_2 sender, b_2 target, Timeline timeline, int windowIndex, androidx.media3.common.util.Clock clock, Looper looper) {
        this.b = sender;
        this.a = target;
        this.d = timeline;
        this.g = looper;
        this.c = clock;
        this.h = windowIndex;
    }

    // Waits until the message is processed or the timeout runs out.
    public final synchronized void a(long timeoutMs) throws InterruptedException, TimeoutException {
        boolean processed;
        // Preconditions: the message was already sent through c, and the caller is not on the
        // looper's thread.
        androidx.media3.common.util.a_2.f(this.i);
        androidx.media3.common.util.a_2.f(this.g.getThread() != Thread.currentThread());
        // Fixed deadline, so each wake-up recomputes the remaining wait instead of restarting it.
        // E.g. c.elapsedRealtime() 1000, timeout 500 gives 1500; woken at 1200, it waits 300 more.
        long elapsedRealtime = this.c.elapsedRealtime() + timeoutMs;
        while (true) {
            processed = this.k;
            // A zero or negative timeout throws TimeoutException at once unless processing already
            // happened.
            if (processed || timeoutMs <= 0) {
                break;
            }
            this.c.getClass();
            wait(timeoutMs);
            timeoutMs = elapsedRealtime - this.c.elapsedRealtime();
        }
        if (!processed) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }

    public final synchronized void b(boolean delivered) {
        // The OR keeps j true once any call passes true, and k is set regardless, so waiters stop
        // on undelivered messages too.
        this.j = delivered | this.j;
        this.k = true;
        notifyAll();
    }

    public final void c() {
        // A message can be sent only once, so a second call to c fails this check.
        androidx.media3.common.util.a_2.f(!this.i);
        this.i = true;
        final g0 exoPlayerImpl = (g0) this.b;
        synchronized (exoPlayerImpl) {
            if (exoPlayerImpl.p0 || !exoPlayerImpl.v.getThread().isAlive()) {
                androidx.media3.common.util.n.g("Ignoring messages sent after release.");
                b(false);
            } else {
                exoPlayerImpl.i.d(14, this).b();
            }
        }
    }

    public final void d(Object obj) {
        // The payload and the type can no longer change once the message is sent.
        androidx.media3.common.util.a_2.f(!this.i);
        this.f = obj;
    }

    public final void e(int index) {
        androidx.media3.common.util.a_2.f(!this.i);
        this.e = index;
    }
}
