/*
 * Adapts a plain Kotlin function into a LiveData Observer that passes each changed value to that
 * function.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer

class ObserverWrapper<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
