/*
 * Acts as a no-argument function whose result depends on kind: kind 0 yields Unit, while any other
 * kind throws UninitializedPropertyAccessException if c_2.a is null, and otherwise returns what
 * BaseGsonParser.getGson gives for APP and "Edition", cast unchecked to T.
 */
package com.application.zomato.eduikit.ticketsnippet.type1

import com.google.gson.internal.c_2
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

class DefaultValueSupplier<T : Any?>(val kind: Int) : () -> T? {
    override fun invoke(): T? = when (kind) {
        0 -> Unit as T?
        else -> {
            // Fails when the communicator has not been set up yet
            if (c_2.a == null) {
                throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
            }
            BaseGsonParser.getGson(
                AdapterFactoryTypes.APP,
                "Edition"
            ) as T?
        }
    }
}
