package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.exoplayer.DefaultLoadControl

/**
 * Player settings shared by the players that ask for them. [loadControl] is one instance with the
 * buffer durations [Config.Builder] uses, so configs built with it share the same load control.
 */
object PlayerDefaults {
    val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(50000, 50000, 500, 2000)
        .build()
}
