/*
 * Shows and starts a Lottie animation once its composition has loaded, as the success side of a
 * load whose failure side is LottieFailureListener. It detaches the shared failure listener and
 * then sets how often the animation repeats from AnimationData before playing it.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import kotlin.jvm.internal.Ref

class AnimationCompositionListener(val lottieTask: LottieTask<LottieComposition>,
                                   val elementRef: Ref.ObjectRef<out LottieListener<Throwable>?>,
                                   val animationView: ZLottieAnimationView,
                                   val animationData: AnimationData
):LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(lottieComposition:LottieComposition) {
        // Detaches the failure listener held in the shared ref, so a loaded composition no longer
        // triggers the hide-and-clean-up path on this task.
        lottieTask.removeFailureListener(elementRef.element)
        animationView.apply {
            visibility = View.VISIBLE
            repeatMode = ValueAnimator.RESTART
            // Repeats unless repeating is explicitly turned off
            repeatCount = when {
                // A null or true repeat both count as on. For example, repeat=null with
                // repeatCount=3 plays with repeatCount 3, repeat=true with no count loops forever,
                // and repeat=false plays once with repeatCount 0.
                animationData.repeat != false -> {
                    animationData.repeatCount ?: ValueAnimator.INFINITE
                }
                else -> 0
            }
            playAnimation()
        }
    }


}
