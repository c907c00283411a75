/*
 * While a back stack exists, caps fragment lifecycles so only the topmost fragment can reach
 * RESUMED; every other fragment is held at STARTED.
 */
package com.application.zomato.eduikit.videoutils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

fun FragmentManager.setFragmentLifecycleStates() {
    if (backStackEntryCount > 0) {
        val lastFragment =
            fragments.lastOrNull {
                it.tag != "SupportLifecycleFragmentImpl"
            }
        fragments.forEach {
            if (it == lastFragment) {
                beginTransaction()
                    .setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss()
            } else {
                beginTransaction()
                    .setMaxLifecycle(it, Lifecycle.State.STARTED)
                    .commitAllowingStateLoss()
            }
        }
    }
}

/**
 * Gives the Java-facing wrapper a distinct JVM name, since it and the extension would otherwise
 * compile to identical static signatures.
 */
@JvmName("setFragmentLifecycleStatesOf")
fun setFragmentLifecycleStates(fragmentManager: FragmentManager) = fragmentManager.setFragmentLifecycleStates()
