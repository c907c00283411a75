/*
 * Invoking it maps the integer type to a value: types 0 to 2 give Unit, 3 gives the integer 2, and
 * any other type gives the Firebase remote config instance.
 */
package com.application.zomato.eduikit.accordiansnippet.type2

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class LazyInitializer(val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when(type) {
            0 -> {
                Unit
            }
            1 -> {
                Unit
            }
            2 -> {
                Unit
            }
            3 -> {
                2
            }
            else -> {
                Firebase.remoteConfig
            }
        }
    }
}
