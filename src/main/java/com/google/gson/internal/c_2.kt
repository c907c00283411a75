package com.google.gson.internal

import android.content.Context
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl

/**
 * The app's own holder that R8 moved into this package: the commons communicator [a] and the
 * application context [b]. The app sets both at start; reading either before then throws.
 */
object c_2 {
    lateinit var a: ZCommonsCommunicatorImpl
    lateinit var b: Context

    val communicator: ZCommonsCommunicatorImpl get() = a
    val application: Context get() = b
}

/** Other names under which callers reach [c_2]. */
typealias c = c_2
typealias CommunicatorHolder = c_2

val communicator: ZCommonsCommunicatorImpl get() = c_2.a
