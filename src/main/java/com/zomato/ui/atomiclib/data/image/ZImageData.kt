package com.zomato.ui.atomiclib.data.image

import androidx.annotation.ColorRes
import com.zomato.ui.atomiclib.data.interfaces.ImageViewportProvider
import java.io.Serializable

/**
 * An image ready to bind: the server ImageData and the placeholder color (a color resource, or
 * Int.MIN_VALUE for none) shown until it loads.
 */
class ZImageData(
    val imageData: ImageData?,
    @ColorRes val placeholderColor: Int = Int.MIN_VALUE
) : Serializable {

    val url: String? get() = imageData?.url
    val width: Int? get() = imageData?.width
    val height: Int? get() = imageData?.height
    val aspectRatio: Float? get() = imageData?.aspectRatio
    val animationData: AnimationData? get() = imageData?.animationData

    /** The shown size kept on the wrapped ImageData (nothing is kept when there is none). */
    var imageDimensionInterface: ImageViewportProvider?
        get() = imageData?.imageDimensionInterface
        set(value) {
            imageData?.imageDimensionInterface = value
        }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            imageData: ImageData? = null,
            @ColorRes placeholderColor: Int = Int.MIN_VALUE,
            dimension: ImageViewportProvider? = null,
            // imageData and dimension under the names other callers use.
            data: ImageData? = null,
            imageDimension: ImageViewportProvider? = null,
            dimensions: ImageViewportProvider? = null,
        ): ZImageData = ZImageData(imageData ?: data, placeholderColor).also { zImage ->
            // A given shown size is kept on the wrapped ImageData, as the views set it.
            val shownSize = dimension ?: imageDimension ?: dimensions
            if (shownSize != null) zImage.imageDimensionInterface = shownSize
        }

        @JvmStatic
        fun createFromImageData(imageData: ImageData?): ZImageData = ZImageData(imageData)

        @JvmStatic
        fun fromImageData(imageData: ImageData?): ZImageData = ZImageData(imageData)

        @JvmStatic
        fun createWithDefaults(imageData: ImageData?): ZImageData = ZImageData(imageData)

        @JvmStatic
        fun getZImageDataFromImageData(imageData: ImageData?): ZImageData = ZImageData(imageData)

        @JvmStatic
        fun transformToZImageData(imageData: ImageData?): ZImageData = ZImageData(imageData)
    }
}
