package com.application.zomato.gooutandroid.init.atomic

/** The app's tracking provider under the name the Go Out screens use; tracks like AtomicInitConfig. */
object GoOutTrackingProvider : AtomicTrackingProvider()
