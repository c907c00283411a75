package androidx.camera.core

import android.util.Log

/**
 * The camera logger under its R8 name. The build stripped the messages, so each call logs only
 * that its tag's code path ran.
 */
object Y {
    @JvmStatic
    fun a(tag: String) = log(tag)

    @JvmStatic
    fun b(tag: String) = log(tag)

    @JvmStatic
    fun c(tag: String) = log(tag)

    @JvmStatic
    fun g(tag: String) = log(tag)

    @JvmStatic
    fun h(tag: String) = log(tag)

    private fun log(tag: String) {
        Log.d(tag, "")
    }
}
