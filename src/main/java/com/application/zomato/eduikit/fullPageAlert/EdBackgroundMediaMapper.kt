/*
 * Converts a BackgroundMediaData proto into EdBackgroundMediaData and warms caches before the
 * media is shown. Timing values are scaled by 1000, and zero size factors become null. When the
 * image carries an animation, its Lottie composition is requested from the URL. If that request
 * starts, the served event is tracked and the function returns without prefetching the static
 * image. Otherwise a non-empty image URL is preloaded, and the served event is tracked once before
 * returning.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.text.TextUtils
import android.widget.ImageView
import com.airbnb.lottie.LottieCompositionFactory
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.BackgroundMediaData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.zimageloader.ZImageLoader

fun BackgroundMediaData.toMediaData(): EdBackgroundMediaData {
    val mediaData = EdBackgroundMediaData(
        imageData = image?.toImageData(null),
        delay = delay.takeIf { it > 0 }?.let {
            (it.times(1000)).toLong()
        },
        dismiss = dismiss_time.takeIf { it > 0 }?.let {
            (it.times(1000)).toLong()
        },
        shouldFadeInOut = should_animate,
        shouldShowInFront = should_show_on_front,
        widthFactor = if (width_factor == 0F) null else width_factor,
        heightFactor = if (height_factor == 0F) null else height_factor,
        contentMode = image?.content_mode,
        clickAction = click_action?.toActionItemData(),
        successActionItemData = success_action?.toActionItemData(),
        bgColor = bg_color?.toColorData()
    )

    // Warm up the animation if there is one; otherwise prefetch the static image
    val imageData = mediaData.imageData
    imageData?.animationData?.let { animationData ->
        val preloaded = try {
            LottieCompositionFactory.fromUrl(ResourceUtils.getAppContext(), animationData.url)
        } catch (e: Throwable) {
            if (ChatSdkHelper.appConfig != null) {
                CrashLogger.logException(e)
                null
            } else {
                null
            }
        }
        // preloaded is null only after a throw, because fromUrl otherwise returns a task.
        if (preloaded != null) {
            trackServed(mediaData, tracking_data)
            return mediaData
        }
    }
    if (!TextUtils.isEmpty(imageData?.url)) {
        ZImageLoader.preloadImage(imageData?.url, 7, ImageView.ScaleType.FIT_CENTER, null)
    }
    trackServed(mediaData, tracking_data)
    return mediaData
}
