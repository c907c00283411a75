/*
 * Adapts a Handler to Executor: each runnable is posted to the handler's looper and runs there
 * later, not on the calling thread.
 */
package androidx.media3.exoplayer.audio;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class J implements Executor {
    public final Handler a;

    public J(Handler handler) {
        this.a = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.a.post(runnable);
    }
}
