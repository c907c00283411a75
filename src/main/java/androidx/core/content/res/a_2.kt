package androidx.core.content.res

/** The app's item width split, which R8 moved into this package. */
object a_2 {
    /** [width] less [sides] times [spacing], shared among [itemsPerScreen] items. */
    @JvmStatic
    fun b(sides: Int, spacing: Float, width: Int, itemsPerScreen: Float): Float =
        (width - sides * spacing) / itemsPerScreen
}
