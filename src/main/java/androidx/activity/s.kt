package androidx.activity

import android.graphics.Color
import android.os.Build

/**
 * Only the API 21 implementation is kept in c; the other levels create a new instance on every
 * call.
 */
object s {

    /**
     * When non-null this is used whatever the API level. Only the API 21 branch assigns it here.
     */
    @JvmField
    var c: x? = null
    /** Default light scrim color for [SystemBarStyle.auto].  */
    @JvmField
    val a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    /** Default dark scrim color for [SystemBarStyle.auto]. */
    @JvmField
    val b = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    @JvmStatic
    fun a(
        activity: ComponentActivity,
    ) {
        val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        // Navigation bar scrims: white at alpha 0xe6 (230 of 255, about 90%) for light, and 0x1b
        // grey at alpha 0x80 (128, about 50%) for dark.
        val navigationBarStyle = SystemBarStyle.auto(a, b)
        val window = activity.window
        val view = window.decorView
        val statusDark = statusBarStyle.detectDarkMode(view.resources)
        val navigationDark = navigationBarStyle.detectDarkMode(view.resources)
        // Only the API 21 fallback is cached.
        val impl = c
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                EdgeToEdgeApi30()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                EdgeToEdgeApi29()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EdgeToEdgeApi28()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                EdgeToEdgeApi26()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                EdgeToEdgeApi23()
            } else {
                EdgeToEdgeApi21().also { c = it }
            }
        // Styles are applied before the remaining window setup, matching the order x expects.
        impl.b(statusBarStyle, navigationBarStyle, window, view, statusDark, navigationDark)
        impl.a(window)
    }
}
