package com.zomato.ui.atomiclib.lottie

import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * Listener for a Lottie view showing animationData; tracks its play state like
 * AnimationDataListener.
 */
open class LottieAnimationListener(animationData: AnimationData?) : AnimationDataListener(animationData)
