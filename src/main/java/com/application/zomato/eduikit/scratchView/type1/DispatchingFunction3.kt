/*
 * Dispatches on caseId like the other DispatchingFunction classes. Case 0 logs a throwable if the
 * handler exists, case 1 accepts a Pair, and any other case calls the given callback.
 */
package com.application.zomato.eduikit.scratchView.type1

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler

// Shared function whose behaviour is selected by caseId.
class DispatchingFunction3(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val throwable: Throwable = p1 as Throwable
                val goOutAtomicInitHandler: GoOutAtomicInitHandler? = h_2.b
                if (goOutAtomicInitHandler != null) {
                    goOutAtomicInitHandler.logException(throwable)
                }
                Unit
            }

            1 -> {
                val logDump: Pair<*, *> = p1 as Pair<*, *>
                Unit
            }

            else -> {
                // The cast checks only that the argument is a one-parameter function. A callback
                // expecting a non-String parameter fails only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val emit: (String) -> Any? = p1 as (String) -> Any?
                emit.invoke("textual_cache")
                Unit
            }
        }
    }
}
