/*
 * MutableLiveData that starts at a default value and returns that default whenever the stored
 * value is null.
 */
package com.zomato.android.zcommons.utils

import androidx.lifecycle.MutableLiveData

class DefaultLiveData<T>(val defaultValue: T) : MutableLiveData<T>() {
    init {
        value = defaultValue
    }

    override fun getValue(): T? {
        val actualValue = super.getValue()
        return actualValue ?: defaultValue

    }
}
