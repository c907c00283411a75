package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class G implements androidx.media3.common.util.ListenerSet.Event, androidx.media3.common.util.Consumer {
    /**
     * Two roles: eventTime and AudioSink.AudioTrackConfig for invoke, or EventDispatcher and a source.v payload
     * for accept. A mismatched call fails the cast.
     */
    public final Object a;
    public final Object b;

    public G(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }

    @Override
    public void invoke(Object obj) {
        ((b_2) obj).B((b_2.a_2) this.a, (AudioSink.AudioTrackConfig) this.b);
    }

    @Override
    public void accept(Object obj) {
        Object payload = this.b;
        ((MediaSourceEventListener) obj).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) this.a).windowIndex, ((MediaSourceEventListener.EventDispatcher) this.a).mediaPeriodId, (androidx.media3.exoplayer.source.MediaLoadData) payload);
    }
}
