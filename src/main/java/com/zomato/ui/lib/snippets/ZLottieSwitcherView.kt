package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * A switch drawn by a Lottie animation: the first frame is "off" and the last frame is "on";
 * toggling plays the animation forward to on or backward to off. The animation sits in a frame
 * (callers relax this view's clipping like a container's).
 */
class ZLottieSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val lottieView = LottieAnimationView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Whether the switch is on. */
    var isOn: Boolean = false
        private set

    /** Loads the switch animation of [data]; without a URL the switch is hidden. */
    fun setData(data: AnimationData?) {
        val url = data?.url
        if (url.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        lottieView.repeatCount = 0
        lottieView.setAnimationFromUrl(url)
        lottieView.progress = if (isOn) 1f else 0f
    }

    /** Flips the switch, animating to the other end. */
    fun toggle() {
        isOn = !isOn
        lottieView.cancelAnimation()
        lottieView.speed = if (isOn) 1f else -1f
        lottieView.playAnimation()
    }
}
