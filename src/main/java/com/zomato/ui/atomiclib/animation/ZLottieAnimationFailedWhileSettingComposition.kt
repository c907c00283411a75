package com.zomato.ui.atomiclib.animation

/**
 * Logged (not thrown) when a loaded composition could not be set on a ZLottieAnimationView.
 */
class ZLottieAnimationFailedWhileSettingComposition(message: String) : Exception(message)
