/*
 * Computes target pixel dimensions for an ImageData and preloads its image through ZImageLoader.
 * The setDimensions methods fill imageDimensionInterface only while it is still unset, and only
 * when a logger is present and the width and aspect ratio are positive. loadImage then uses those
 * viewport values to request a resized URL and a sized preload, or falls back to the plain URL.
 * updateImageRatio goes the other way and derives aspectRatio from stored dimensions, so
 * dimensions must be set before loading for sizing to apply.
 */
package com.zomato.ui.lib.utils

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.zimageloader.ZImageLoader

object ImageDimensionHelper {

    @JvmStatic
    fun loadImage(imageData: ImageData) {
        val imageDimensionInterface = imageData.imageDimensionInterface
        val viewPortHeight = imageDimensionInterface?.viewportHeight
        val viewPortWidth = imageDimensionInterface?.viewportWidth
        // Sizing needs both viewport sides and a logger, because the logger builds the sized URL;
        // otherwise the image is preloaded at its plain URL with no size.
        if (viewPortHeight != null && viewPortWidth != null && AtomicContextHolder.logger != null) {
            val imageSize = ZImageLoader.ImageSize(viewPortWidth, viewPortHeight)
            // If the logger returns null, the original URL is preloaded.
            imageData.url.let { url ->
                val smartUrl = AtomicContextHolder.logger?.buildImageUrl(
                    imageUrl = url,
                    viewport = imageData.imageDimensionInterface,
                ) ?: url
                ZImageLoader.preloadImage(
                    smartUrl,
                    8,
                    ImageView.ScaleType.FIT_CENTER,
                    imageSize,
                )
            }
        } else {
            ZImageLoader.preloadImage(
                imageData.url,
                7,
                ImageView.ScaleType.FIT_CENTER,
                null,
            )
        }
    }

    @JvmStatic
    fun setDimensionsByScreenColumns(
        data: ImageData,
        colCount: Float?,
        defaultAspectRatio: Float?,
    ) {
        // Dimensions that are already set are never overwritten, so the first call wins.
        if (data.imageDimensionInterface != null) return
        if (AtomicContextHolder.logger == null) return
        if (colCount == null || colCount <= 0f) return
        // The data's own ratio wins over the default; with neither, nothing is set.
        val aspectRatio: Float = (data.aspectRatio ?: defaultAspectRatio) ?: return
        if (aspectRatio <= 0f) return

        // Example: a 1080 px screen with colCount 2 and ratio 1.5 gives 540 × 360.
        val imageWidth = (ViewUtils.getScreenWidth(AtomicContextHolder.appContext) / colCount)
        val imageHeight = (imageWidth / aspectRatio)
        data.imageDimensionInterface = SimpleImageDimension(
            imageWidth.toInt(),
            imageHeight.toInt(),
        )
    }

    @JvmStatic
    fun setDimensionsByWidth(data: ImageData, width: Int?, defaultAspectRatio: Float?) {
        if (data.imageDimensionInterface != null) return
        if (AtomicContextHolder.logger == null) return
        if (width == null || width <= 0) return
        val aspectRatio: Float = (data.aspectRatio ?: defaultAspectRatio) ?: return
        if (aspectRatio <= 0f) return

        val imageWidth = width
        // Width 300 with ratio 0.75 gives height 400; any fraction is truncated by toInt.
        val imageHeight = (imageWidth / aspectRatio)
        data.imageDimensionInterface = SimpleImageDimension(
            imageWidth,
            imageHeight.toInt(),
        )
    }

    @JvmStatic
    fun updateImageSize(data: ImageData, colCount: Float?, defaultAspectRatio: Float?) =
        setDimensionsByScreenColumns(data, colCount, defaultAspectRatio)

    @JvmStatic
    fun updateImageDimensions(data: ImageData, colCount: Float?, defaultAspectRatio: Float?) =
        setDimensionsByScreenColumns(data, colCount, defaultAspectRatio)

    /** Makes the data's aspect ratio match the target dimensions set on it, when there are any. */
    @JvmStatic
    fun updateImageRatio(data: ImageData) {
        val dimension = data.imageDimensionInterface as? SimpleImageDimension ?: return
        val width = dimension.width ?: return
        val height = dimension.height ?: return
        // Example: 540 × 360 sets aspectRatio 1.5, while a zero side leaves it unchanged.
        if (width > 0 && height > 0) data.aspectRatio = width.toFloat() / height
    }
}
