package com.google.common.base

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler

/** The app's analytics handler, [h_2.b], under the name that the voice search callers use. */
object VoiceSearchAnalyticsHolder {
    val analyticsHandler: GoOutAtomicInitHandler? get() = h_2.b
}
