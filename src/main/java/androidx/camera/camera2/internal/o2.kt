/*
 * Holds an executor and a counter that starts at zero.
 */
package androidx.camera.camera2.internal

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

class o2(@JvmField val a: Executor) {
    @JvmField
    val b = AtomicInteger(0)
}
