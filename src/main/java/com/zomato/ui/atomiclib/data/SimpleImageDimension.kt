package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** A width and height in px. */
data class SimpleImageDimension(
    var width: Int? = null,
    var height: Int? = null
) : Serializable
