package com.zomato.ui.lib.molecules

/** A view with running animations that its host pauses while off screen and resumes after. */
interface AnimationPauserListener {
    fun pauseAnimation() {}
    fun resumeAnimation() {}
}
