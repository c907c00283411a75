package com.zomato.performance.monitoring.models

/** The name an activity's network usage is reported under, in place of its class name. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ActivityName(val name: String)
