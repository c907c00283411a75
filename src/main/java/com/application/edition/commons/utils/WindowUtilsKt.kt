/*
 * Overrides the window brightness with level, reassigning attributes so the change takes effect;
 * failures are logged, not thrown.
 */
package com.application.edition.commons.utils

import android.view.Window
import com.application.edition.commons.crashlogger.CrashLogger

fun Window.setScreenBrightness(level: Float) {
    try {
        val layoutParams = attributes
        layoutParams.screenBrightness = level
        attributes = layoutParams
    } catch (t: Throwable) {
        CrashLogger.logException(t)
    }
}
