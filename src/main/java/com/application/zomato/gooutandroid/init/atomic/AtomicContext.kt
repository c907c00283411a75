package com.application.zomato.gooutandroid.init.atomic

/** The app's tracking provider under the name the notification screens use; tracks like AtomicInitConfig. */
object AtomicContext : AtomicTrackingProvider()
