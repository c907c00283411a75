package com.application.zomato.eduikit.custom

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Shows an image's Lottie animation when it has one that may still play, else the image itself.
 * When the animation fails to load, [LottieFailureListener] swaps in [imageView] bound to the
 * animation's fallback image.
 */
class EdLottieImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imageView = ZRoundedImageView(context)
    val lottieAnimationView = ZLottieAnimationView(context)

    /**
     * Binds [imageData]; the image takes [sizeImageWidth] x [sizeImageHeight] when its data gives
     * no size. [listener] and [animatorListener] both follow the animation, when one plays;
     * [lottieConfig] (auto play, scale mode) goes to the animation. Null data hides the view.
     */
    fun bindImageData(
        imageData: ImageData?,
        sizeImageWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        sizeImageHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        listener: Animator.AnimatorListener? = null,
        animatorListener: Animator.AnimatorListener? = null,
        lottieConfig: ZLottieAnimationView.LottieConfig? = null
    ) {
        removeAllViews()
        lottieAnimationView.removeAllAnimatorListeners()
        if (imageData == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val animationData = imageData.animationData
        if (animationData != null && !animationData.url.isNullOrBlank() && animationData.shouldPlayLottie()) {
            addView(lottieAnimationView, LayoutParams(sizeImageWidth, sizeImageHeight))
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.setFailureListener(LottieFailureListener(this, animationData))
            listener?.let { lottieAnimationView.addAnimatorListener(it) }
            animatorListener?.let { lottieAnimationView.addAnimatorListener(it) }
            ZLottieAnimationView.applyConfiguredAnimation(lottieAnimationView, animationData, animationData.getRepeatCount(), lottieConfig)
            lottieAnimationView.playAnimation()
        } else {
            addView(imageView)
            imageView.bindRoundedImageWithDefaults(
                imageData,
                width = sizeImageWidth,
                height = sizeImageHeight
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun bindImageData(
            view: EdLottieImageView?,
            imageData: ImageData?,
            sizeImageWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
            sizeImageHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            listener: Animator.AnimatorListener? = null,
            animatorListener: Animator.AnimatorListener? = null
        ) {
            view?.bindImageData(imageData, sizeImageWidth, sizeImageHeight, listener, animatorListener)
        }
    }
}
