package com.zomato.ui.atomiclib.lottie

import android.animation.AnimatorListenerAdapter

/**
 * Listener a caller hands to LottieImageView.bindData to follow the animation's start and end;
 * override the callbacks needed.
 */
open class LottieAnimatorListener : AnimatorListenerAdapter()
