package androidx.activity

import android.view.View
import android.view.Window

/**
 * One implementation per API level. Callers invoke b with the bar styles before a, on the same
 * window.
 */
interface x {

    /**
     * Applies the given styles to the system bars.
     */
    fun b(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarsStyleForConfiguration: Boolean,
        navigationBarsStyleForConfiguration: Boolean,
    )

    /**
     * Any remaining setup for the window after the system bar styles have been applied.
     */
    fun a(window: Window)
}
