package com.zomato.ui.atomiclib.lottie

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.data.image.ZImageData

/**
 * A LottieImageView bound from ZImageData: it shows the image's Lottie animation when it has one,
 * else the image.
 */
open class ZLottieImageView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LottieImageView(ctx, attrs, defStyleAttr, defStyleRes) {

    fun setData(data: ZImageData?) {
        LottieImageView.bindData(this, data?.imageData)
    }
}
