package com.zomato.commons.network

/** Marks an API method as a network request. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NetworkRequestMarker
