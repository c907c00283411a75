/*
 * Relays platform audio routing changes to the sink's routing listener: when its field c is set
 * and a device is routed, that device is passed to b.b. Nothing happens while c is null or no
 * device is routed.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;

public final class I implements AudioRouting.OnRoutingChangedListener {
    public final DefaultAudioSink.g_2 a;

    public I(DefaultAudioSink.g_2 routingListener) {
        this.a = routingListener;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        DefaultAudioSink.g_2 routingListener = this.a;
        if (routingListener.c != null && audioRouting.getRoutedDevice() != null) {
            routingListener.b.b(audioRouting.getRoutedDevice());
        }
    }
}
