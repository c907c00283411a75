package com.zomato.performance.monitoring.models

/** Marks an activity whose screen is tracked, under the page [name] its reports carry. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TrackedScreen(val name: String)
