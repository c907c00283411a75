package com.zomato.chatsdk.utils.helpers

/**
 * [trackCoroutineException] with the exception first. A tag or method name is sent as the type;
 * a call path is sent as the endpoint.
 */
fun trackCoroutineExceptionWithDefaults(
    exception: Throwable,
    endpoint: String = "",
    tag: String? = null,
    call: String? = null,
    methodName: String? = null
) = trackCoroutineException(endpoint = call ?: endpoint, type = tag ?: methodName, throwable = exception)

/** The form with the exception last as `ex`; a flow name is sent as the type. */
fun trackCoroutineExceptionWithDefaults(endpoint: String = "", flowName: String? = null, ex: Throwable) =
    trackCoroutineException(endpoint = endpoint, type = flowName, throwable = ex)

/**
 * The form that passes every argument in order after a flags value: endpoint (null for none),
 * type, then the exception. The flags value only marks which arguments were left out, so it is
 * not read.
 */
fun trackCoroutineExceptionWithDefaults(flags: Int, endpoint: String?, type: String?, exception: Throwable) =
    trackCoroutineException(endpoint = endpoint ?: "", type = type, throwable = exception)
