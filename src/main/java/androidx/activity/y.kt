package androidx.activity

/**
 * The posted report of [z] under its R8 name: with tag 0 it clears [z.e] and, when no reporter is
 * left and nothing has been reported yet, reports fully drawn and runs the pending callbacks.
 */
class y(@JvmField val a: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        val reporter = a as z
        synchronized(reporter.c) {
            reporter.e = false
            if (reporter.d == 0 && !reporter.f) {
                reporter.b()
                reporter.a()
            }
        }
    }
}
