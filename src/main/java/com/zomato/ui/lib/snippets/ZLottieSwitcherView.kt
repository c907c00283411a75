package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * A switch drawn by a Lottie animation: the first frame is "off" and the last frame is "on";
 * toggling plays the animation forward to on or backward to off.
 */
class ZLottieSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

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
        repeatCount = 0
        setAnimationFromUrl(url)
        progress = if (isOn) 1f else 0f
    }

    /** Flips the switch, animating to the other end. */
    fun toggle() {
        isOn = !isOn
        cancelAnimation()
        speed = if (isOn) 1f else -1f
        playAnimation()
    }
}
