package androidx.core.content.res

/** The app's item width split and line intercept, which R8 moved into this package. */
object LayoutMath {
    /** [width] less [sides] times [spacing], shared among [itemsPerScreen] items. */
    @JvmStatic
    fun splitItemWidth(sides: Int, spacing: Float, width: Int, itemsPerScreen: Float): Float =
        (width - sides * spacing) / itemsPerScreen

    /**
     * The y-intercept of the line through points Q and M: ([product] - [qy] * [mx]) / [deltaX], where
     * [product] is M.y * Q.x and [deltaX] is Q.x - M.x (not zero). Q=(2,3), M=(4,7) gives -1.
     */
    @JvmStatic
    fun yIntercept(qy: Float, mx: Float, product: Float, deltaX: Float): Float =
        (product - qy * mx) / deltaX
}
