package com.zomato.ui.atomiclib.lottie

import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * Listener for the end of a Lottie animation; tracks its play state like AnimationDataListener.
 */
open class LottieAnimationEndListener(animationData: AnimationData?) : AnimationDataListener(animationData)
