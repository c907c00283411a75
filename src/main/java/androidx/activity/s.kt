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
        // The library reads each style's dark mode from the resources, picks the implementation
        // for the API level and applies the styles before the remaining window setup.
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }
}
