package com.application.zomato.gooutandroid

/**
 * State of the running app that is kept for the process only: whether a story's swipe-up hint has
 * already played, so the story screens show it at most once per launch.
 */
object GoOutAppState {
    @JvmField
    var isSwipeAnimationPlayed: Boolean = false
}
