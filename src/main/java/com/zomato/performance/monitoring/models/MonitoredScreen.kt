package com.zomato.performance.monitoring.models

/** Names the screen that an activity shows, for performance reports. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class MonitoredScreen(val name: String)

/** The same annotation under the name some screens use. */
typealias ScreenInfo = MonitoredScreen
