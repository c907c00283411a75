package com.clevertap.android.sdk

/**
 * R8's outlined step the unified-support push parser runs before it builds its channel. No line of the app shows
 * what it does and no result depends on it, so it runs nothing.
 */
object r {
    @JvmStatic
    fun c() {
    }
}
