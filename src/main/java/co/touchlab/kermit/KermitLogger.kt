package co.touchlab.kermit

import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler

/** Other names under which callers read the holder [h_2.b]; each reads the same handler. */
object KermitLogger {
    val atomicCommunicator: GoOutAtomicInitHandler? get() = h_2.b
    val atomicInitHandler: GoOutAtomicInitHandler? get() = h_2.b
    val actionHandler: GoOutAtomicInitHandler? get() = h_2.b
    val initProvider: GoOutAtomicInitHandler? get() = h_2.b
    val instance: GoOutAtomicInitHandler? get() = h_2.b
    val logger: GoOutAtomicInitHandler? get() = h_2.b
    val takeIfImpl: GoOutAtomicInitHandler? get() = h_2.b
    val trackingProvider: GoOutAtomicInitHandler? get() = h_2.b

    @JvmStatic
    val handler: GoOutAtomicInitHandler? get() = h_2.b
}

/** [h_2.b] under the name that the atomic kit callers use. */
object AtomicKitHolder {
    val atomicKit: GoOutAtomicInitHandler? get() = h_2.b
}

/** [h_2.b] under the name that the exception handlers use. */
object LogHandlerHolder {
    val logHandler: GoOutAtomicInitHandler? get() = h_2.b
}
