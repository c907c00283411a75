package com.zomato.ui.atomiclib.data.text

/**
 * Supplier of an instance, as the generated dependency-injection factories implement it.
 */
interface Factory<T> {
    fun get(): T
}
