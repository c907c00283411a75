package androidx.camera.video.internal.audio

/** The app's range mapping, which R8 moved into this package. */
object RangeMapping {
    /**
     * Maps [value] from the range [fromStart]..[fromEnd] onto [toStart]..[toEnd] in a straight
     * line; values outside the first range give the nearer end of the second.
     */
    @JvmStatic
    fun mapClamped(value: Float, fromStart: Float, fromEnd: Float, toStart: Float, toEnd: Float): Float {
        val fraction = ((value - fromStart) / (fromEnd - fromStart)).coerceIn(0f, 1f)
        return toStart + fraction * (toEnd - toStart)
    }
}
