/*
 * Handles a failed Lottie load by hiding the view and removing every composition-loaded listener
 * from it. It then detaches the failure listener held in the shared ref from the task.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import kotlin.jvm.internal.Ref

class LottieFailureListener(
    val animationView: ZLottieAnimationView,
    val elementRef: Ref.ObjectRef<out LottieListener<Throwable>?>,
    val lottieTask: LottieTask<LottieComposition>) : LottieListener<Throwable> {
    override fun onResult(throwable: Throwable?) {
        animationView.visibility = View.GONE
        animationView.removeAllLottieOnCompositionLoadedListener()
        // Only detaches when the ref holds a listener, since a null element has nothing to remove.
        elementRef.element?.let {
            lottieTask.removeFailureListener(it)
        }
    }
}
