package com.google.common.base

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler

/** The app's analytics handler, [h_2.b], under the R8 name that the voice search callers use. */
object l_2 {
    val a: GoOutAtomicInitHandler? get() = h_2.b
}
