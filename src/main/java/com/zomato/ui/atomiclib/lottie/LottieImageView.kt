/*
 * Shows either a Lottie animation or a static image from one ImageData, with at most one of its
 * two children attached at a time. The companion bindData, also a data-binding adapter, runs in
 * this order. It hides the view when there is nothing to show and tracks each ImageData once. It
 * then sizes the view from explicit dimensions or an aspect ratio, and attaches the animation
 * child when there is an animation URL, or otherwise the image child. onMeasure enforces
 * aspectRatio, read as width divided by height, on the view's own measured size and copies it to
 * both children.
 */
package com.zomato.ui.atomiclib.lottie

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

open class LottieImageView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * Starts hidden and unattached; bindData adds it only on the static-image path.
     */
    val imageView =
        ZRoundedImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            adjustViewBounds = true
            visibility = View.GONE
        }

    val lottieAnimationView =
        ZLottieAnimationView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            adjustViewBounds = true
            visibility = View.GONE
        }

    init {
        setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT))
    }

    /**
     * Example: a measured width of 300 with a ratio of 1.5 gives a height of 200. With width 0 and
     * height 120, the width becomes 180.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Propagate the aspect ratio to the child views
        lottieAnimationView.aspectRatio = aspectRatio
        imageView.aspectRatio = aspectRatio

        // -1 means no aspect ratio is set
        if (aspectRatio == -1f) return

        val w = measuredWidth
        val h = measuredHeight

        // When both sides are 0 there is nothing to scale from, so the parent's measurement
        // stands.
        if (w == 0 && h == 0) return

        var newW: Int
        var newH: Int

        // A positive width always wins; height drives the result only when width is 0.
        if (w > 0) {
            newH = (w / aspectRatio).toInt()
            newW = w
        } else {
            newW = (h * aspectRatio).toInt()
            newH = h
        }
        setMeasuredDimension(newW, newH)
    }

    private fun setAnimationListener(listener: Animator.AnimatorListener) {
        lottieAnimationView.addAnimatorListener(listener)
    }

    /**
     * The setter requests layout so onMeasure applies the new ratio on the next pass.
     */
    var aspectRatio: Float = -1f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * The instance form of the companion's bindData; aspectRatio is its defaultAspectRatio, and
     * shouldLoop = false plays the animation once instead of repeating it.
     */
    fun bindData(
        imageData: ImageData?,
        listener: Animator.AnimatorListener? = null,
        lottieConfig: ZLottieAnimationView.LottieConfig = ZLottieAnimationView.LottieConfig(true),
        aspectRatio: Float = 1f,
        shouldLoop: Boolean? = null,
    ) {
        // Both aspect-ratio parameters default to 1, which makes the view square. The loop
        // override runs after the config is applied, so it takes precedence over the config's
        // repeat setting.
        Companion.bindData(this, imageData, listener, lottieConfig, aspectRatio)
        if (shouldLoop == false) lottieAnimationView.repeatCount = 0
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        @BindingAdapter(
            value = ["imageData", "listener", "lottieConfig", "aspectRatio", "use_secondary_loader"],
            requireAll = false
        )
        fun bindData(
            view: LottieImageView,
            data: ImageData?,
            listener: Animator.AnimatorListener? = null,
            config: ZLottieAnimationView.LottieConfig = ZLottieAnimationView.LottieConfig(true),
            defaultAspectRatio: Float = 1f,
            useSecondaryLoader: Boolean? = null
        ) {
            val lottieImageView = view.lottieAnimationView
            val zImageView = view.imageView

            // A null URL with no animation does not hide the view here, because isBlank is only
            // checked on a non-null URL.
            if ((data == null || (data.url?.isBlank() == true && data.animationData == null))
            ) {
                view.removeView(zImageView)
                view.removeView(lottieImageView)
                view.visibility = View.GONE
                return
            }
            // The flag is set even when logger is null and nothing is sent, so that ImageData is
            // never tracked later.
            if(!data.isTracked){
                AtomicContextHolder.logger?.let { AtomicInitConfig.getInstance() }?.trackEvent(data)
                data.isTracked = true
            }

            // Sizing and animation choices read the themed variant, while
            // setDimensionsFromImageData and both image loaders receive the original data.
            val themedImageData = data.themedImageData

            view.visibility = View.VISIBLE

            // Explicit image dimensions take priority over the animation's width and height
            // strings; a non-numeric string counts as missing.
            val widthPriority: Int? = themedImageData.width
                ?: themedImageData.animationData?.width?.toIntOrNull()
            val heightPriority: Int? = themedImageData.height
                ?: themedImageData.animationData?.height?.toIntOrNull()
            val aspectRatioPriority: Float? = themedImageData.aspectRatio
                ?: themedImageData.animationData?.heightRatio

            // Example: a width of 100 alone counts as 1, so the view fills its parent and uses the
            // default ratio.
            val validDimensionsCount = listOf(
                widthPriority,
                heightPriority,
                aspectRatioPriority
            ).count { it != null }

            if (validDimensionsCount < 2) {
                view.layoutParams?.apply {
                    width = LayoutParams.MATCH_PARENT
                    height = LayoutParams.MATCH_PARENT
                }
                // Reassigning the same params object makes the view pick up the changed width and
                // height.
                view.layoutParams?.let { view.layoutParams = it }
                view.aspectRatio = aspectRatioPriority ?: defaultAspectRatio
            } else {
                // Two or more known values are enough for ViewUtils2 to size the view, with
                // size_24 passed as the default width and height.
                ViewUtils2.setDimensionsFromImageData(
                    view,
                    data,
                    R.dimen.size_24,
                    R.dimen.size_24
                )
            }

            // An animation object with a blank URL falls through to the static-image path.
            if (themedImageData.animationData != null && themedImageData.animationData?.url.isNullOrBlank().not()) {

                zImageView.visibility = View.GONE
                view.removeView(zImageView)

                val animationData = themedImageData.animationData!!
                // Uses the themed image as the fallback when the animation has none, so the
                // failure listener always has an image to load.
                if (animationData.fallbackImage?.url.isNullOrBlank())
                    animationData.fallbackImage = themedImageData


                if (lottieImageView.parent == null) {
                    view.addView(lottieImageView)
                }
                // Only in state 0 are the listener, the failure handler and the animation applied;
                // other states leave the current animation untouched.
                if (animationData.currentState == 0) {
                    listener?.let { view.setAnimationListener(it) }
                    lottieImageView.setFailureListener(object : FailureListener {
                        override fun onFailure() {
                            // The fallback is loaded through the outer view, not the hidden inner
                            // image view.
                            ViewUtils2.setImageData(view, animationData.fallbackImage!!)
                        }
                    })
                    ZLottieAnimationView.applyConfiguredAnimation(
                        view.lottieAnimationView,
                        animationData,
                        config = config
                    )
                }
                // The ratio is copied after sizing, so the animation child matches the value
                // chosen above.
                lottieImageView.aspectRatio = view.aspectRatio
            } else {
                lottieImageView.visibility = View.GONE
                view.removeView(lottieImageView)

                if (zImageView.parent == null) {
                    view.addView(zImageView)
                }
                // Only an explicit false uses the plain loader; both null and true use the
                // secondary loader.
                when (useSecondaryLoader) {
                    false -> {
                        ViewUtils2.setImageData(zImageView, data)
                    }
                    else -> {
                        ViewUtils2.setImageDataWithSecondaryLoader(zImageView, data)
                    }
                }
            }
        }
    }

}
