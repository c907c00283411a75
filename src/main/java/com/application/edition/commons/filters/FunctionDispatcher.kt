/*
 * Returns a fixed value per type code after casting its argument: true for an Int, Unit for a
 * String and 0 for a View. For type 2 it calls the given callback with "textual_cache" and returns
 * Unit.
 */
package com.application.edition.commons.filters

import android.view.View
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FunctionDispatcher(val type: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
            p1 as Int
            true
        }

            1 -> {
                p1 as String
                Unit
            }

            2 -> {
                val callback = p1 as Function1<String, Unit>
                callback("textual_cache")
                Unit
            }

            else -> {
                val viewType = p1 as View
                0
            }
        }
    }
}
