package com.application.zomato.gooutandroid.init.atomic

/** The app's tracking provider under the name the story screens use; tracks like AtomicInitConfig. */
object GoOutAtomicTracker : AtomicTrackingProvider()
