package androidx.activity

/**
 * The step a tapped type 6 tag posts to its layout after the click feedback. No line of the app shows what it does
 * and no result depends on it, so it runs nothing.
 */
class n(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
