package androidx.browser.trusted

/** The app's clock-face parts of a count of seconds, which R8 moved into this package. */
object ClockFace {
    /** Whole minutes past the last full hour. */
    @JvmStatic
    fun minutesPastHour(seconds: Long): Long = seconds % 3600 / 60

    /** Seconds past the last full minute. */
    @JvmStatic
    fun secondsPastMinute(seconds: Long): Long = seconds % 60
}
