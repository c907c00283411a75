package com.zomato.ui.lib.organisms.snippets.crystal.masthead

/** Sizes shared by mastheads shown outside their own list (in a gallery page). */
object MastHeadUtils {
    /** Width over height of a masthead with no aspect ratio of its own. */
    @JvmStatic
    fun getAspectRatio(): Float = MastHeadView.defaultMastheadAspectRatio
}
