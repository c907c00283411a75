package androidx.media3.common.util

import com.application.zomato.gooutandroid.AppContextHolder as AppCommunicator

/**
 * The app's own holder that R8 merged into this package with media3's state check: [a] is the
 * app communicator, null until the app sets it, and [f] is the state check.
 */
object a_2 {
    @JvmField
    var a: AppCommunicator? = null

    @JvmStatic
    fun f(expression: Boolean) {
        Assertions.checkState(expression)
    }
}

/** [a_2.a] under the names that other callers use. */
object ContextHolder {
    val appContext: AppCommunicator? get() = a_2.a
}

object AppContextHolder {
    val instance: AppCommunicator? get() = a_2.a
}

val goOutCommunicator: AppCommunicator? get() = a_2.a
