package co.touchlab.kermit

import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler

/**
 * The app's own holder that R8 moved into this package: the atomic init handler that snippets
 * use for tracking, logging and deeplinks. It stays null until the app sets it, and callers skip
 * their tracking while it is null.
 */
object h_2 {
    @JvmField
    var b: GoOutAtomicInitHandler? = null
}
