package androidx.core.view

import android.animation.AnimatorListenerAdapter

/**
 * The listener of the audio sheet's seek-bar animation (SheetEventObserver2 kind 3, kind 1 here). No line of the
 * app shows what it does at the animation's end and no result depends on it, so it does nothing.
 */
class k0(@JvmField val kind: Int, @JvmField val view: Any?, @JvmField val target: Any?) : AnimatorListenerAdapter()
