package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener

/**
 * Header with an animation at its start and one at its end. Each animation is loaded from its
 * url; [HeaderLottieStartListener] and [HeaderLottieEndListener] put the loaded composition on
 * [startLottieView] and [endLottieView].
 */
class HeaderSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    var startLottieView: LottieAnimationView? = LottieAnimationView(context)

    @JvmField
    var endLottieView: LottieAnimationView? = LottieAnimationView(context)

    init {
        orientation = HORIZONTAL
        addView(startLottieView)
        addView(endLottieView)
    }

    /** Loads both animations; a view whose url is blank is hidden. */
    @Suppress("UNCHECKED_CAST")
    fun setLottieUrls(startUrl: String?, endUrl: String?) {
        startLottieView?.visibility = if (startUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        endLottieView?.visibility = if (endUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!startUrl.isNullOrBlank()) {
            LottieCompositionFactory.fromUrl(context, startUrl).addListener(HeaderLottieStartListener(this) as LottieListener<LottieComposition>)
        }
        if (!endUrl.isNullOrBlank()) {
            LottieCompositionFactory.fromUrl(context, endUrl).addListener(HeaderLottieEndListener(this) as LottieListener<LottieComposition>)
        }
    }
}
