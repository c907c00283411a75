package com.zomato.ui.lib.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.annotation.AnimRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Small view animations: a pop, a shake, a shimmer sweep and press feedback that reports to
 * [touchListener]; the companion holds list layout animations and fades.
 */
class LayoutAnimationHelper @JvmOverloads constructor(
    private val touchListener: TouchActionListener? = null
) {

    /** A quick pop: the view scales up a little and back. */
    @JvmOverloads
    fun animateView(view: View?, duration: Long = ITEM_DURATION) {
        view ?: return
        view.visibility = View.VISIBLE
        val up = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 1f).setDuration(duration)
        val upY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f, 1f).setDuration(duration)
        up.start()
        upY.start()
    }

    fun startShakeAnimation(view: View?, duration: Long) = shake(view, duration)

    /** Sweeps [view] from its left edge across [distance] px, over and over; returns the animator. */
    fun startShimmer(view: View?, distance: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -(view?.width ?: 0).toFloat(), distance).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            start()
        }

    fun runAnimation(@AnimRes animRes: Int, recyclerView: RecyclerView?) = runLayoutAnimation(animRes, recyclerView)

    /** Shrinks the view while pressed and reports press, release (click) and cancel to [touchListener]. */
    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchFeedback(view: View?) {
        view ?: return
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
                    touchListener?.onPress(v)
                }
                MotionEvent.ACTION_UP -> {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                    touchListener?.onClick(v)
                }
                MotionEvent.ACTION_CANCEL -> {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                    touchListener?.onCancel(v)
                }
            }
            true
        }
    }

    companion object {
        private const val ITEM_DURATION = 300L

        @get:JvmName("getDefaultInstanceValue") private val defaultInstance by lazy { LayoutAnimationHelper() }

        @JvmStatic
        fun getDefaultInstance(): LayoutAnimationHelper = defaultInstance

        /** Plays the layout animation [animRes] on the list's items as they are laid out again. */
        @JvmStatic
        fun runLayoutAnimation(@AnimRes animRes: Int, recyclerView: RecyclerView?) {
            recyclerView ?: return
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, animRes)
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }

        @JvmStatic
        fun applyLayoutAnimation(@AnimRes animRes: Int, recyclerView: RecyclerView?) = runLayoutAnimation(animRes, recyclerView)

        /**
         * Items fading in while sliding a little, one after another: up from below when
         * [vertical], else in from the end.
         */
        @JvmStatic
        fun getLayoutAnimation(vertical: Boolean): LayoutAnimationController {
            val set = AnimationSet(true).apply {
                addAnimation(AlphaAnimation(0f, 1f))
                addAnimation(
                    if (vertical) TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0.2f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
                    else TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.2f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
                )
                duration = ITEM_DURATION
            }
            return LayoutAnimationController(set, 0.15f)
        }

        /** Fades the view in over [duration] ms. */
        @JvmStatic
        fun animateIn(view: View?, duration: Long) {
            view ?: return
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration).start()
        }

        @JvmStatic
        @JvmOverloads
        fun showWithAnimation(view: View?, duration: Long = ITEM_DURATION) = animateIn(view, duration)

        /** Shakes the view sideways, as for an error, over [duration] ms. */
        @JvmStatic
        fun shake(view: View?, duration: Long) {
            view ?: return
            val d = view.resources.displayMetrics.density * 8f
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, d, -d, d, -d, d / 2, -d / 2, 0f).setDuration(duration).start()
        }
    }
}
