package com.zomato.performance.utils

/** A failure inside performance tracking, reported as a crash without stopping the app. */
class PerformanceException(message: String?) : Exception(message)
