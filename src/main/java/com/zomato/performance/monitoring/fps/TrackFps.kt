package com.zomato.performance.monitoring.fps

/** Marks an activity whose frame rate is tracked; [reportJank] also reports its janky frames. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TrackFps(val reportJank: Boolean = false)

/** The same annotation under the name some screens use. */
typealias FpsMonitoring = TrackFps
