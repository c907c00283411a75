package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.interfaces.ImageViewportProvider
import java.io.Serializable

/** A width and height in px; a null side is reported to viewport readers as Int.MIN_VALUE. */
data class SimpleImageDimension(
    var width: Int? = null,
    var height: Int? = null
) : ImageViewportProvider, Serializable {

    override val viewportWidth: Int
        get() = width ?: Int.MIN_VALUE

    override val viewportHeight: Int
        get() = height ?: Int.MIN_VALUE
}
