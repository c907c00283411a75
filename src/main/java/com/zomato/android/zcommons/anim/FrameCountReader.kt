package com.zomato.android.zcommons.anim

/** An end action for DineActionProgressHolder.animateViews that does nothing more. */
class FrameCountReader : () -> Unit {
    override fun invoke() = Unit
}
