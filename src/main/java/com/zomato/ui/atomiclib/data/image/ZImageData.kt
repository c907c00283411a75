package com.zomato.ui.atomiclib.data.image

import android.widget.ImageView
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
    val imageFilter: ImageFilter? get() = imageData?.imageFilter

    /** How the image is scaled in its view; null leaves the view's own scale type. */
    var scaleType: ImageView.ScaleType? = null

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
            scaleType: ImageView.ScaleType? = null,
        ): ZImageData = ZImageData(imageData, placeholderColor).also { zImage ->
            // A given shown size is kept on the wrapped ImageData, as the views set it.
            if (dimension != null) zImage.imageDimensionInterface = dimension
            zImage.scaleType = scaleType
        }

        /** imageData wrapped; a given simpleImageDimension is kept as its shown size, as create's dimension. */
        @JvmStatic
        @JvmOverloads
        fun createFromImageData(imageData: ImageData?, simpleImageDimension: ImageViewportProvider? = null): ZImageData =
            create(imageData, dimension = simpleImageDimension)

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
