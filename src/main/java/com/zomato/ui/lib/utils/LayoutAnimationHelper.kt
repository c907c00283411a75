package com.zomato.ui.lib.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.annotation.AnimRes
import androidx.recyclerview.widget.RecyclerView

/** Entry animations for lists and views: layout animations on a RecyclerView, fades and a shake. */
object LayoutAnimationHelper {

    private const val ITEM_DURATION = 300L

    @JvmStatic
    fun getDefaultInstance(): LayoutAnimationHelper = this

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

    fun runAnimation(@AnimRes animRes: Int, recyclerView: RecyclerView?) = runLayoutAnimation(animRes, recyclerView)

    /**
     * Items fading in while sliding a little, one after another: up from below when [vertical],
     * else in from the end.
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
