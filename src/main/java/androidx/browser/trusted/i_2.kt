package androidx.browser.trusted

/** The app's clock-face parts of a count of seconds, which R8 moved into this package. */
object i_2 {
    /** Whole minutes past the last full hour. */
    @JvmStatic
    fun d(seconds: Long): Long = seconds % 3600 / 60

    /** Seconds past the last full minute. */
    @JvmStatic
    fun e(seconds: Long): Long = seconds % 60
}
