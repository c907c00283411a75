package com.zomato.cartkit.genericcartV2

import kotlinx.coroutines.ExecutorCoroutineDispatcher

// type selects which callback this instance stands for
class CartCallbackFunction(val type: Int) : (Any?) -> Any? {
    /**
     * Types 0 and 1 always return null; any other type passes the input through only when it is an
     * ExecutorCoroutineDispatcher, else null.
     */
    override fun invoke(ip: Any?): Any? =
        when (type) {
            0 -> null
            1 -> null
            else -> ip as? ExecutorCoroutineDispatcher
        }
}
