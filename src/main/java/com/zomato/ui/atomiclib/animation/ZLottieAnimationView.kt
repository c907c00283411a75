/*
 * A Lottie view that loads animations from URLs through its own composition task, and passes
 * errors caught in play, pause, resume, cancel and draw to its failure listener. It can also size
 * itself to an aspect ratio. The companion's helpers either play at once or, given a LottieConfig,
 * leave playback to CompositionLoadListener's auto-play check, posting a 5-second timeout that
 * detaching the view clears. Animator listeners are wrapped so that an end following a cancel is
 * not forwarded.
 */
package com.zomato.ui.atomiclib.animation

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.RenderMode
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.utils.FontWrapper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable

@Keep
class ZLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Shared by every instance and installed in init: whatever font family an animation names,
         * its text layers get the Regular typeface.
         */
        private val defaultFontDelegate = object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String?): Typeface {
                return FontWrapper.getTypeface(FontWrapper.Fonts.Regular)
            }
        }

        @JvmStatic
        fun applyAnimationData(
            lottieAnimationView: ZLottieAnimationView,
            animationData: AnimationData?,
            defaultRepeatCount: Int = -1
        ) {
            // The view ends up GONE unless the themed data has a non-blank URL, in which case it
            // loads, plays at once and shows. Example: a null repeatCount with the default gives
            // -1, which Lottie treats as infinite repeat.
            var visibility = View.GONE
            animationData?.themedAnimationData?.apply {
                if (!url.isNullOrBlank()) {
                    lottieAnimationView.setAnimationFromUrl(url)
                    lottieAnimationView.repeatCount = repeatCount ?: defaultRepeatCount
                    lottieAnimationView.playAnimation()
                    visibility = View.VISIBLE
                }
            }
            lottieAnimationView.visibility = visibility
        }

        @JvmStatic
        fun setAnimationData(lottieAnimationView: ZLottieAnimationView, animationData: AnimationData?) =
            applyAnimationData(lottieAnimationView, animationData)

        @JvmStatic
        fun applyConfiguredAnimation(
            lottieAnimationView: ZLottieAnimationView,
            animationData: AnimationData?,
            defaultRepeatCount: Int = -1,
            config: LottieConfig? = null
        ) {
            var visibility = View.GONE

            val animationData = animationData?.themedAnimationData

            // Posted on every call, even when the URL is blank; it runs 5000 ms later unless
            // onDetachedFromWindow clears the handler first.
            val animationLoadTimeoutTask = AnimationTimeoutTask(lottieAnimationView, animationData)
            lottieAnimationView.mainHandler.postDelayed(
                animationLoadTimeoutTask,
                5000L
            )

            if (!animationData?.url.isNullOrBlank()) {
                // Set before the load starts because CompositionLoadListener reads lottieConfig
                // when the composition arrives, to decide on auto play.
                lottieAnimationView.lottieConfig = config
                lottieAnimationView.setAnimationFromUrl(animationData?.url)
                lottieAnimationView.scaleType =
                    ViewUtils2.getScaleType(config?.scaleMode, ImageView.ScaleType.CENTER_CROP)
                lottieAnimationView.repeatCount = animationData?.repeatCount ?: defaultRepeatCount
                lottieAnimationView.repeatMode = LottieDrawable.RESTART
                lottieAnimationView.setRenderMode(animationData?.renderMode)
                visibility = View.VISIBLE
            } else {
                // Lottie animations are disabled if URL is null or blank
                lottieAnimationView.animationEnabled = false
            }

            lottieAnimationView.visibility = visibility
        }
    }

    /**
     * autoPlay counts only when exactly true, so null acts as false; scaleMode feeds the scale
     * type chosen in applyConfiguredAnimation.
     */
    @Keep
    data class LottieConfig(val autoPlay: Boolean? = null, val scaleMode: com.zomato.ui.atomiclib.data.image.ScaleType? = null) :
        Serializable

    /**
     * Main-looper handler that carries the load timeout; onDetachedFromWindow empties it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The task of the latest URL load; setAnimationFromUrl detaches the composition listener from
     * the previous task before replacing it.
     */
    @JvmField
    internal var compositionTask: LottieTask<LottieComposition>? = null
    var lottieConfig: LottieConfig? = null
        private set
    /**
     * Built in a property initializer so it can use the constructor's attrs and defStyleAttr when
     * it reads styleable values later.
     */
    private val compositionListener = CompositionLoadListener(this, attrs, defStyleAttr)
    @JvmField
    internal var failureListener: LottieListener<Throwable>? = null
    /**
     * Only the most recent wrapper is kept, so setAnimatorListener removes just that one.
     */
    internal var animatorListener: AnimatorListenerWrapper? = null
    /**
     * Set on cancel and cleared on start by AnimatorListenerWrapper, which uses it to drop the
     * onAnimationEnd that follows a cancel.
     */
    var animationCancelled = false
        internal set
    /**
     * Cleared when a composition arrives, for a blank configured URL, on start, and on errors
     * caught in play, resume and draw; nothing in this class sets it back to true.
     */
    var animationEnabled = true
        internal set

    // -1 means no fixed aspect ratio
    var aspectRatio: Float = -1f
        set(value) {
            field = value
            requestLayout()
        }

    var shouldOverrideOnMeasure: Boolean? = null

    init {
        setFontAssetDelegate(defaultFontDelegate)
    }

    fun setRenderMode(renderMode: AnimationData.Companion.RenderMode?) {
        // Above Android P the three modes are mapped, with null falling to HARDWARE; on P and
        // below, AUTOMATIC is forced.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.setRenderMode(
                when (renderMode) {
                    AnimationData.Companion.RenderMode.AUTOMATIC -> RenderMode.AUTOMATIC
                    AnimationData.Companion.RenderMode.SOFTWARE -> RenderMode.SOFTWARE
                    else -> RenderMode.HARDWARE
                }
            )
        } else {
            super.setRenderMode(RenderMode.AUTOMATIC)
        }
    }

    override fun addAnimatorListener(listener: Animator.AnimatorListener?) {
        animatorListener = if (listener != null) AnimatorListenerWrapper(listener, this) else null
        super.addAnimatorListener(animatorListener)
    }

    /** Replaces the listener set before, if any; null only removes it. */
    fun setAnimatorListener(listener: Animator.AnimatorListener?) {
        // Removes only the wrapper tracked in animatorListener; wrappers added earlier through
        // addAnimatorListener stay registered.
        animatorListener?.let { removeAnimatorListener(it) }
        animatorListener = null
        listener?.let { addAnimatorListener(it) }
    }

    fun applyAnimationData(animationData: AnimationData?, defaultRepeatCount: Int = -1): Unit =
        applyAnimationData(this, animationData, defaultRepeatCount)

    /**
     * Replaces the base URL loading: the composition reaches the view only through
     * compositionListener, which sets it and handles auto play.
     */
    override fun setAnimationFromUrl(url: String?) {
        // Detached so that a slower, older load cannot apply its composition over the newer one.
        compositionTask?.apply {
            removeListener(compositionListener)
        }

        compositionTask = LottieCompositionFactory.fromUrl(context, url)
        compositionTask?.apply {
            addListener(compositionListener)
            addFailureListener(LottieFailureListener(this@ZLottieAnimationView))
        }
    }

    override fun playAnimation() {
        try {
            super.playAnimation()
        } catch (lottieNpe: Throwable) {
            animationEnabled = false
            failureListener?.onResult(lottieNpe)
        }
    }

    /** playAnimation, whose errors this view already catches and reports to the failure listener. */
    fun playAnimationSafely() = playAnimation()

    /** cancelAnimation, with its errors caught and reported to the failure listener like playAnimation's. */
    fun cancelAnimationSafely() {
        try {
            cancelAnimation()
        } catch (lottieNpe: Throwable) {
            failureListener?.onResult(lottieNpe)
        }
    }

    /** Stops any running animation and returns to the first frame, so a new one starts clean. */
    fun resetAnimation() {
        cancelAnimationSafely()
        // Set after the cancel so the view rests on frame zero; playAnimationFromStart then plays
        // from there.
        progress = 0f
    }

    /** Plays the animation again from its first frame. */
    fun playAnimationFromStart() {
        resetAnimation()
        playAnimation()
    }

    /** The companion's applyConfiguredAnimation on this view. */
    fun applyConfiguredAnimation(animationData: AnimationData?, defaultRepeatCount: Int = -1, config: LottieConfig? = null) =
        Companion.applyConfiguredAnimation(this, animationData, defaultRepeatCount, config)

    /** pauseAnimation, with its errors caught and reported to the failure listener like playAnimation's. */
    fun pauseAnimationSafely() {
        try {
            pauseAnimation()
        } catch (lottieNpe: Throwable) {
            failureListener?.onResult(lottieNpe)
        }
    }

    /** resumeAnimation, with its errors caught and reported to the failure listener like playAnimation's. */
    fun resumeAnimationSafely() {
        try {
            resumeAnimation()
        } catch (lottieNpe: Throwable) {
            // Unlike pause and cancel, a failed resume also disables the animation, as a failed
            // play does.
            animationEnabled = false
            failureListener?.onResult(lottieNpe)
        }
    }

    override fun onDetachedFromWindow() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun setFailureListener(listener: LottieListener<Throwable>?) {
        super.setFailureListener(listener)
        // Kept locally so playAnimation and onDraw can report their own caught errors to the same listener.
        failureListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (lottieNpe: Throwable) {
            animationEnabled = false
            // A failed draw also hides the view, so it is not drawn again in a broken state.
            visibility = View.GONE
            failureListener?.onResult(lottieNpe)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // aspectRatio is width over height; the base class's measurement stands unless
        // shouldOverrideOnMeasure is true, which takes the spec sizes as given.
        if (aspectRatio == -1f) {
            if (shouldOverrideOnMeasure == true) {
                setMeasuredDimension(
                    View.MeasureSpec.getSize(widthMeasureSpec),
                    View.MeasureSpec.getSize(heightMeasureSpec)
                )
            }
            return
        }

        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight

        // When both are zero, the base measurement is left as it is.
        if (measuredWidth != 0 || measuredHeight != 0) {
            val newWidth: Int
            val newHeight: Int

            // Width wins when positive: aspectRatio 2 with width 300 gives height 150, while width
            // 0 with height 100 gives width 200.
            if (measuredWidth > 0) {
                newWidth = measuredWidth
                newHeight = (measuredWidth / aspectRatio).toInt()
            } else {
                newWidth = (measuredHeight * aspectRatio).toInt()
                newHeight = measuredHeight
            }

            setMeasuredDimension(newWidth, newHeight)
        }
    }

    class AnimatorListenerWrapper(
        private val listener: Animator.AnimatorListener,
        private val view: ZLottieAnimationView
    ) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            // Marked before forwarding so that the onAnimationEnd following a cancel is skipped.
            view.animationCancelled = true
            listener.onAnimationCancel(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!view.animationCancelled) {
                listener.onAnimationEnd(animation)
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
            listener.onAnimationRepeat(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            // Each start clears the cancel flag, so a later normal end reaches the listener again.
            view.animationCancelled = false
            view.animationEnabled = false
            listener.onAnimationStart(animation)
        }
    }
}
