/*
 * Builds Android property animators for a view: fades, slides, scales, translations, a horizontal
 * shake and flips around the X or Y axis. All builders live in the companion object and share four
 * interpolator instances. Each returns its animator unstarted, except fadeInScalePop, which starts
 * its set. Composite builders reuse the simple ones: fadeOutSlideUp pairs fadeOut with translateY,
 * and slideInUp pairs fadeIn with translateY. The flips chain three rotations with a zero-length
 * middle step. The block near the end exposes the same builders under other names and parameter
 * forms.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class AnimatorUtil {

    companion object AnimatorFactory {

        /**
         * These four interpolators are single instances reused by every animator built here,
         * rather than created per call.
         */
        val decelerateInterpolator = DecelerateInterpolator()
        val accelerateInterpolator = AccelerateInterpolator()
        val linearInterpolator = LinearInterpolator()
        val defaultInterpolator = AccelerateDecelerateInterpolator()

        /** This factory itself, for callers that reach it by name. */
        @JvmStatic
        val animatorFactory: AnimatorFactory
            get() = this

        /**
         * Plays three phases in order. First, 50 ms from 0 to +distance. Then a 150 ms swing from
         * +distance to -distance and back to +distance, repeated repeatCount extra times. Last, a
         * 150 ms decelerating return to 0. With repeatCount 2 the swing plays 3 times, for
         * 50+450+150 = 650 ms in all.
         */
        fun shake(
            distance: Float,
            repeatCount: Int,
            view: View
        ): AnimatorSet {

            val initial = ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_X,
                0f,
                distance
            ).apply {
                interpolator = linearInterpolator
                duration = 50
            }

            // Starting and ending at +distance lets this phase join the end of initial and the
            // start of back without a jump.
            val shake = ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_X,
                distance,
                -distance,
                distance
            ).apply {
                duration = 150
                interpolator = linearInterpolator
                // Inside apply a bare repeatCount would resolve to the parameter, so this. is
                // needed to set the animator's property. The same applies to duration elsewhere.
                this.repeatCount = repeatCount
            }

            val back = ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_X,
                distance,
                0f
            ).apply {
                interpolator = decelerateInterpolator
                duration = 150
            }

            // The set gets no duration of its own, so each phase keeps its own length; the later
            // sets here override their children's durations.
            return AnimatorSet().apply {
                playSequentially(
                    initial,
                    shake,
                    back
                )
            }
        }

        /**
         * Makes a hidden view VISIBLE at once, when the animator is built. Until the animator
         * starts, the view shows at whatever alpha it already had.
         */
        fun fadeIn(
            view: View,
            duration: Long = 300
        ): ObjectAnimator {

            if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
                view.visibility = View.VISIBLE
            }

            return ObjectAnimator.ofFloat(
                view,
                View.ALPHA,
                0f,
                1f
            ).apply {
                this.duration = duration
            }
        }

        /**
         * Never changes visibility. animationEndCallback is ignored unless addEndListener is true,
         * in which case it is handed to AnimatorEndListener along with the view.
         */
        fun fadeOut(
            view: View,
            duration: Long = 300,
            addEndListener: Boolean = false,
            animationEndCallback: () -> Unit = {}
        ): ObjectAnimator {

            val fadeOutAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
            if (addEndListener) {
                fadeOutAnimator.addListener(AnimatorEndListener(view, animationEndCallback))
            }
            fadeOutAnimator.duration = duration
            return fadeOutAnimator

        }

        /**
         * Fades view out while it moves down by its own height (as measured now; nothing when not yet
         * laid out). With moveDown false it only fades.
         */
        fun fadeOutSlideDown(view: View, duration: Long = 300, moveDown: Boolean = true): ObjectAnimator {
            val fade = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            val holders = if (moveDown) {
                arrayOf(fade, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, view.height.toFloat()))
            } else {
                arrayOf(fade)
            }
            // One ObjectAnimator drives both properties, so the fade and the slide share timing
            // and interpolator.
            return ObjectAnimator.ofPropertyValuesHolder(view, *holders).apply {
                interpolator = decelerateInterpolator
                this.duration = duration
            }
        }

        /**
         * Moves the view up by its measured height when it has been laid out, or by slideUpAmount
         * otherwise, while fading it out. Height 120 gives translationY 0 to -120. Height 0 with
         * slideUpAmount 40 gives 0 to -40. If both are 0, the view only fades.
         */
        fun fadeOutSlideUp(view: View, duration: Long = 300, slideUpAmount: Float = 0f): AnimatorSet {

            val actualSlideUpAmount = if (view.height > 0) {
                view.height.toFloat()
            } else {
                slideUpAmount
            }
            val fadeOutAnimation = fadeOut(view, duration)

            // The negative end value moves the view up from its current layout position.
            val slideDownAnimation = translateY(
                view,
                duration,
                decelerateInterpolator,
                0f,
                -1 * actualSlideUpAmount
            )
            return AnimatorSet().apply {
                playTogether(
                    fadeOutAnimation,
                    slideDownAnimation
                )
                // The set's duration replaces the duration of both children.
                this.duration = duration
            }
        }

        /**
         * A translationY of 0 means "start from the view's height", so an explicit start of 0
         * cannot be asked for. With height 200 the view slides 200 to 0; with translationY 50 it
         * slides 50 to 0. An unmeasured view with 0 only fades.
         */
        fun slideInUp(
            view: View,
            duration: Long = 300,
            translationY: Float = 0f
        ): AnimatorSet {
            val actualTranslationY = if (translationY == 0f) {
                view.height.toFloat()
            } else {
                translationY
            }
            // fadeIn sets the view VISIBLE right here, before the set is started.
            val fadeInAnimation = fadeIn(view, duration)
            val slideUpAnimation = translateY(
                view,
                duration,
                decelerateInterpolator,
                actualTranslationY,
                0f
            )
            return AnimatorSet().apply {
                playTogether(
                    fadeInAnimation,
                    slideUpAnimation
                )
                this.duration = duration
            }
        }

        fun getFadeInAnimator(view: View, duration: Long = 300): ObjectAnimator = fadeIn(view, duration)

        /**
         * Offers no callback, so an end listener added here always gets the empty default
         * callback.
         */
        fun getFadeOutAnimator(view: View, duration: Long = 300, addEndListener: Boolean = false): ObjectAnimator =
            fadeOut(view, duration, addEndListener)

        /** Scales the view on both axes through floatVal over duration milliseconds. */
        fun createAnimator(view: View, duration: Long, vararg floatVal: Float): AnimatorSet = scaleXY(view, duration, *floatVal)

        /**
         * Also forces the view VISIBLE at build time. A single value animates from the current
         * scale to it; several values act as keyframes.
         */
        fun scaleX(
            view: View,
            duration: Long,
            vararg floatVal: Float
        ): ObjectAnimator {
            if (view.visibility == View.INVISIBLE || view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            return ObjectAnimator.ofFloat(view, View.SCALE_X, *floatVal).apply {
                this.duration = duration
            }
        }

        /**
         * Feeds the same values to X and Y and plays them together. Unlike scaleX, it leaves
         * visibility alone.
         */
        fun scaleXY(
            view: View,
            duration: Long,
            vararg floatVal: Float
        ): AnimatorSet {
            return ObjectAnimator.ofFloat(view, View.SCALE_X, *floatVal).let { obx ->
                obx to ObjectAnimator.ofFloat(view, View.SCALE_Y, *floatVal)
            }.let { (obx, oby) ->
                AnimatorSet().apply {
                    playTogether(obx, oby)
                    // This set duration overrides both child animators.
                    this.duration = duration
                }
            }
        }

        /**
         * The interpolator is required here, unlike in translateY.
         */
        fun translateX(
            view: View,
            duration: Long,
            interpolator: Interpolator,
            vararg floatVal: Float
        ): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *floatVal).apply {
                this.duration = duration
                this.interpolator = interpolator
            }
        }

        /**
         * A null interpolator leaves ObjectAnimator's default, accelerate-decelerate, in place.
         */
        fun translateY(
            view: View,
            duration: Long,
            interpolator: Interpolator?,
            vararg floatVal: Float
        ): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *floatVal).apply {
                this.duration = duration
                // this@run is the passed interpolator and this@apply the animator; the labels are
                // needed because both scopes expose an interpolator.
                interpolator?.run { this@apply.interpolator = this@run }
            }
        }

        /**
         * Rotates 0 to -90 over 350 ms, jumps to 90 in zero time, then rotates 90 to 0 over 350
         * ms. At ±90 degrees the view is edge-on, so the jump is not seen. FlipMidpointListener is
         * attached to the first half and FlipEndListener to the last.
         */
        fun flipX(
            view: View,
            onMidpoint: () -> Unit,
            onEnd: () -> Unit
        ): AnimatorSet {
            val duration = 700L
            val firstAnimator: ObjectAnimator = ObjectAnimator
                .ofFloat(
                    view,
                    View.ROTATION_X,
                    0f,
                    -90f
                )
                .apply {
                    this.duration = duration / 2
                    addListener(FlipMidpointListener(onMidpoint))
                }
            val secondAnimator: ObjectAnimator = ObjectAnimator
                .ofFloat(
                    view,
                    View.ROTATION_X,
                    -90f,
                    90f
                )
                .apply { this.duration = 0 }
            val thirdAnimator: ObjectAnimator = ObjectAnimator
                .ofFloat(
                    view,
                    View.ROTATION_X,
                    90f,
                    0f
                )
                .apply {
                    this.duration = duration / 2
                    addListener(FlipEndListener(onEnd))
                }

            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(
                firstAnimator,
                secondAnimator,
                thirdAnimator
            )

            return animatorSet
        }

        /**
         * When forward is true, the rotation goes 0 to 90, jumps to -90, then -90 to 0. When
         * forward is false or null, it goes 0 to -90, jumps to 90, then 90 to 0. Each half takes
         * duration/2 with integer division, so 701 gives 350 ms halves. There is no end callback,
         * and the result may be null.
         */
        fun flipY(
            view: View,
            duration: Long = 700L,
            forward: Boolean? = true,
            onMidpoint: () -> Unit
        ): AnimatorSet? {

            // in case of forward
            val f0 = 0
            val f1 = if (forward == true) 90f else -90f
            val f2 = if (forward == true) -90f else 90f

            try {
                val firstAnimator: ObjectAnimator = ObjectAnimator
                    .ofFloat(
                        view,
                        View.ROTATION_Y,
                        f0.toFloat(),
                        f1
                    ).apply {
                        this.duration = duration / 2
                        addListener(FlipYMidpointListener(onMidpoint))
                    }

                val secondAnimator: ObjectAnimator = ObjectAnimator
                    .ofFloat(
                        view,
                        View.ROTATION_Y,
                        f1,
                        f2
                    ).apply {
                        // The zero-length step swaps the side of the edge-on view so the last half
                        // turns back toward the front.
                        this.duration = 0
                    }

                val thirdAnimator: ObjectAnimator = ObjectAnimator
                    .ofFloat(
                        view,
                        View.ROTATION_Y,
                        f2,
                        f0.toFloat()
                    ).apply {
                        this.duration = duration / 2
                    }

                return AnimatorSet().apply {
                    playSequentially(
                        firstAnimator,
                        secondAnimator,
                        thirdAnimator
                    )
                }
            } catch (e: Throwable) {
                // If building fails, the exception is logged and onMidpoint runs at once, so the
                // midpoint work still happens. Callers then get null and have nothing to start.
                AtomicContextHolder.logException(e)
                onMidpoint.invoke()
            }
            return null
        }

        // ---------------- the animators above under the names and forms other callers use ----------------

        /** Fades view out (isOut) or in over durationInMs; the animator is returned unstarted. */
        fun fade(view: View, durationInMs: Long, isOut: Boolean): ObjectAnimator =
            if (isOut) fadeOut(view, durationInMs) else fadeIn(view, durationInMs)

        fun fadeInWithOptions(view: View, duration: Long): ObjectAnimator = fadeIn(view, duration)

        fun fadeInDefaultDuration(view: View): ObjectAnimator = fadeIn(view)

        /**
         * slideInUp is called with translationY 0, so the slide starts from the view's current
         * height.
         */
        fun fadeInSlideUp(view: View, duration: Long): AnimatorSet = slideInUp(view, duration)

        /** Fades view in while it scales up from 80% to full size, and starts at once. */
        fun fadeInScalePop(view: View, duration: Long = 300): AnimatorSet =
            AnimatorSet().apply {
                // The set has no duration, so both children keep theirs. fadeIn makes the view
                // visible, and scaleXY starts it at 80%.
                playTogether(fadeIn(view, duration), scaleXY(view, duration, 0.8f, 1f))
                // Already started on return; calling start again restarts it.
                start()
            }

        fun getShowAnimator(view: View, duration: Long): ObjectAnimator = fadeIn(view, duration)

        fun getHideAnimator(view: View, duration: Long, addEndListener: Boolean): ObjectAnimator =
            fadeOut(view, duration, addEndListener)

        /** Fades view in (isVisible) or out; fading out also hides it at the end. */
        fun getVisibilityAnimator(view: View, duration: Long, isVisible: Boolean): ObjectAnimator =
            if (isVisible) fadeIn(view, duration) else fadeOut(view, duration, true)

        /** Scales view to scale on both axes. */
        fun getScaleAnimator(view: View, duration: Long, scale: Float): AnimatorSet = scaleXY(view, duration, scale)

        /**
         * Null interpolator keeps the default, as in translateY.
         */
        fun getTranslationYAnimator(view: View, duration: Long, interpolator: Interpolator?, vararg floatVal: Float): ObjectAnimator =
            translateY(view, duration, interpolator, *floatVal)

        /**
         * Same as getTranslationYAnimator.
         */
        fun slideVertically(view: View, duration: Long, interpolator: Interpolator?, vararg floatVal: Float): ObjectAnimator =
            translateY(view, duration, interpolator, *floatVal)

        /**
         * Moves along TRANSLATION_X. The Number duration is truncated by toLong, so 250.9 becomes
         * 250 ms.
         */
        fun getSlideInAnimator(view: View, duration: Number, interpolator: Interpolator, vararg floatVal: Float): ObjectAnimator =
            translateX(view, duration.toLong(), interpolator, *floatVal)
    }

}
