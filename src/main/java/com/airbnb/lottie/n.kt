package com.airbnb.lottie

import android.content.Context

/** Loading a composition from a url, under its R8 name. */
object n {
    @JvmStatic
    fun g(context: Context?, url: String?): LottieTask<LottieComposition> = LottieCompositionFactory.fromUrl(context, url)
}
