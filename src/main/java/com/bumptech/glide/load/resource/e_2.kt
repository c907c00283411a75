package com.bumptech.glide.load.resource

import android.app.NotificationChannel

/**
 * R8's outlined step the unified-support push parser runs on its new channel before registering it. No line of the
 * app shows what it does and no result depends on it, so it runs nothing.
 */
object e_2 {
    @JvmStatic
    fun b(channel: NotificationChannel) {
    }
}
