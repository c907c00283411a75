package com.zomato.chatsdk.utils.helpers

/** [trackCoroutineException] with the exception first and no type. */
fun trackCoroutineExceptionWithDefaults(exception: Throwable, endpoint: String = "") =
    trackCoroutineException(endpoint = endpoint, throwable = exception)
