/*
 * Flushes and releases an AudioTrack, then notifies the listener on its handler and lowers the
 * shared pending-release count l0. The finally block runs the notification and the decrement even
 * when flush or release throws, so the count, guarded by the DefaultAudioSink.j0 lock, stays
 * balanced. When it reaches zero, the shared executor k0 is shut down and cleared.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;

public final class E implements Runnable {
    public final AudioTrack a;
    public final AudioSink.Listener b;
    public final Handler c;
    public final AudioSink.AudioTrackConfig d;

    public E(AudioTrack audioTrack, AudioSink.Listener listener, Handler handler, AudioSink.AudioTrackConfig config) {
        this.a = audioTrack;
        this.b = listener;
        this.c = handler;
        this.d = config;
    }

    @Override
    public final void run() {
        AudioTrack audioTrack = this.a;
        AudioSink.Listener listener = this.b;
        Handler handler = this.c;
        AudioSink.AudioTrackConfig config = this.d;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // The post is skipped when the handler's thread has died, since the listener could no
            // longer run there.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new androidx.camera.core.imagecapture.F(1, listener, config));
            }
            Object obj = DefaultAudioSink.j0;
            synchronized (obj) {
                DefaultAudioSink.l0--;
                // The shared release executor is shut down once no release is pending.
                if (DefaultAudioSink.l0 == 0) {
                    DefaultAudioSink.k0.shutdown();
                    DefaultAudioSink.k0 = null;
                }
            }
        }
    }
}
