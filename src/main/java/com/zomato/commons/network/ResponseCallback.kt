package com.zomato.commons.network

/**
 * Result of a network call: the parsed response on success, the cause (if any) on failure.
 */
interface ResponseCallback<T> {
    fun onSuccess(response: T)
    fun onFailure(e: Throwable?)
}
