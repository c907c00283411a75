/*
 * Delivers either a value of type T or the Throwable that ended the work.
 */
package com.zomato.commons.network

interface ResultCallback<T> {
    fun onSuccess(data: T)
    fun onFailure(error: Throwable)
}
