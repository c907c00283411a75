// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// A repeating timer on the main thread: every interval it calls its target with its arguments, until b() stops it.
package com.panoramagl.ios;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Target of a timer. */
    public interface b_2 {
        void a(Object[] args);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final b_2 target;
    private final long intervalMs;
    private final Object[] args;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            target.a(args);
            handler.postDelayed(this, intervalMs);
        }
    };

    public a_2(b_2 target, long intervalMs, Object... args) {
        this.target = target;
        this.intervalMs = intervalMs;
        this.args = args;
    }

    public void a() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, intervalMs);
        }
    }

    public void b() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
