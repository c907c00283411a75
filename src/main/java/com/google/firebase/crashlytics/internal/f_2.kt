package com.google.firebase.crashlytics.internal

import android.util.Log

/**
 * The crash reporter's logger under its R8 name. The build stripped the log messages, so callers
 * only ask [a] whether a level would be logged: levels from INFO up always are, lower ones when
 * the tag is enabled for them.
 */
class f_2 private constructor(private val tag: String) {

    fun a(level: Int): Boolean = level >= Log.INFO || Log.isLoggable(tag, level)

    companion object {
        /** The shared logger, under the library's tag. */
        @JvmField
        val b = f_2(Logger.TAG)
    }
}
