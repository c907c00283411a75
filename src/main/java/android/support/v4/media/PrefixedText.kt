package android.support.v4.media

/** The app's prefixed text, which R8 moved into this package. */
object PrefixedText {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun withPrefix(value: Int, prefix: String): String = prefix + value
}
