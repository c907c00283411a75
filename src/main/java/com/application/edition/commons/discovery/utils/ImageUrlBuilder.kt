/*
 * Builds an image resize query string from an aspect ratio and the image URL. It picks a template
 * by matching text in the URL and turns the aspect ratio into a viewport size. It shrinks that
 * size on screens denser than 2, then rounds it up to a multiple of BucketConfig's interval while
 * keeping the ratio. The result fills the template's width and height placeholders, and the filled
 * template goes with "?" to the final call.
 */
package com.application.edition.commons.discovery.utils

import android.text.TextUtils
import androidx.camera.core.internal.e_2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import kotlin.math.ceil

object ImageUrlBuilder {
    @JvmStatic
    fun buildImageUrl(aspectRatioHeight: Int, aspectRatioWidth: Int, imageUrl: String): String {
        var finalBaseUrlString: String
        // URLs containing "paytm" or "insider" get a width-only parameter; all others get a
        // fit-and-crop parameter that needs both width and height.
        val baseURL = if (imageUrl.contains("paytm") || imageUrl.contains("insider")) {
            "imwidth=\${image-width}"
        } else {
            finalBaseUrlString =
                "fit=around%7C" + "\${image-width}%3A" + "\${image-height}" + "&crop=" + "\${image-width}%3A" + "\${image-height}%3B%2A%2C%2A"
            finalBaseUrlString
        }
        if (!TextUtils.isEmpty(baseURL)) {
            val simpleImageDimension = SimpleImageDimension(aspectRatioWidth, aspectRatioHeight)
            var viewPortHeight = simpleImageDimension.viewportHeight
            var viewPortWidth = simpleImageDimension.viewportWidth
            var widthAndHeight: Pair<Int?, Int?>? = null
            val density = ResourceUtils.getDisplayMetrics2().density

            // At density 2 or below the viewport size is kept. Above that the height is scaled to
            // what it would be at density 2, and width follows by the same ratio: height 300 at
            // density 3 becomes 200, so width 600 becomes 400.
            if (density <= 2) {
                widthAndHeight = Pair(viewPortHeight, viewPortWidth)
            } else {
                if (density != 0f) {
                    if (viewPortHeight >= 0) {
                        viewPortHeight = (viewPortHeight / density * 2).toInt()
                    }
                    viewPortWidth = (viewPortWidth * (viewPortHeight.toDouble() / simpleImageDimension.viewportHeight)).toInt()
                    widthAndHeight = Pair(viewPortHeight, viewPortWidth)
                }
            }
            viewPortHeight = widthAndHeight!!.first as Int
            viewPortWidth = widthAndHeight.second as Int

            var dimension = SimpleImageDimension(viewPortWidth, viewPortHeight)

            viewPortHeight = dimension.viewportHeight
            viewPortWidth = dimension.viewportWidth
            dimension = SimpleImageDimension(viewPortWidth, viewPortHeight)

            val builder = BucketConfig()

            // Without height bucketing the width is the leading axis; with it the roles swap, and
            // the swap is undone when the result is rebuilt below.
            val yAxis = if (builder.preferHeightBucketing) dimension.viewportHeight else dimension.viewportWidth
            val xAxis = if (builder.preferHeightBucketing) dimension.viewportWidth else dimension.viewportHeight

            // Rounds the leading axis up to the next interval and scales the other axis to keep the ratio
            val widthHeight = when {
                yAxis > 0 -> {
                    // Example with the default interval 256: a leading 400 becomes
                    // ceil(400/256)*256 = 512, and a following 200 becomes 200*512/400 = 256.
                    val optimalYAxis = ceil(yAxis.toDouble() / builder.intervalSize).toInt() * builder.intervalSize
                    val optimalXAxis =
                        if (xAxis > 0) (xAxis.toDouble() * (optimalYAxis.toDouble() / yAxis.toDouble())).toInt() else xAxis
                    Pair(optimalYAxis, optimalXAxis)
                }

                xAxis > 0 -> {
                    val optimalXAxis = ceil(xAxis.toDouble() / builder.intervalSize).toInt() * builder.intervalSize
                    val optimalYAxis =
                        if (yAxis > 0) (yAxis.toDouble() * (optimalXAxis.toDouble() / xAxis.toDouble())).toInt() else yAxis
                    Pair(optimalYAxis, optimalXAxis)
                }

                else -> {
                    // When neither axis is positive the values pass through unrounded.
                    Pair(yAxis, xAxis)
                }
            }

            val width = widthHeight.first
            val height = widthHeight.second

            dimension = if (builder.preferHeightBucketing) {
                SimpleImageDimension(height, width)
            } else {
                SimpleImageDimension(width, height)
            }

            finalBaseUrlString = baseURL.replace("\${image-width}", dimension.viewportWidth.toString())
                .replace("\${image-height}", dimension.viewportHeight.toString())
        } else {
            finalBaseUrlString = baseURL
        }
        return e_2.h("?", finalBaseUrlString)
    }
}
