package com.zomato.ui.lib.utils

/** Enabled-state hooks of form snippets. */
object EnabledStateUtils {
    /** Tells whether a snippet's action is enabled right now. */
    interface EnabledProvider {
        fun isEnabled(): Boolean
    }
}
