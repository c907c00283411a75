/*
 * Keeps a pending count d and pending callbacks g under lock c. b() lowers the count, and the
 * first time it reaches zero it posts h once on executor a; flag e blocks a second post. a() marks
 * the report done (f), runs every queued callback, then clears them, and once f is set b() does
 * nothing.
 */
package androidx.activity

import java.util.concurrent.Executor

class z(executor: Executor, reportFullyDrawn: () -> Unit) {
    @JvmField
    var d = 0
    @JvmField
    var e = false
    @JvmField
    var f = false
    @JvmField
    val a: Executor = executor
    @JvmField
    val b: () -> Unit = reportFullyDrawn
    @JvmField
    val c = Any()
    @JvmField
    val g = ArrayList<() -> Unit>()
    @JvmField
    val h = y(this, 0)

    /** Marks the report as done and runs the pending callbacks. */
    fun a() {
        synchronized(c) {
            f = true
            g.forEach { callback ->
                callback()
            }
            g.clear()
        }
    }

    fun b() {
        synchronized(c) {
            if (f) {
                return
            }
            if (d > 0) {
                d--
                if (!e && d == 0) {
                    e = true
                    a.execute(h)
                }
            }
        }
    }
}
