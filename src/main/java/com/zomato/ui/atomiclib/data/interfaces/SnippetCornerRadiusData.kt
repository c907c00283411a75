package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

/**
 * Per-corner radii of a snippet's background, in dp; a null corner takes the snippet's default
 * radius.
 */
data class SnippetCornerRadiusData(
    val topLeftRadius: Float? = null,
    val topRightRadius: Float? = null,
    val bottomLeftRadius: Float? = null,
    val bottomRightRadius: Float? = null
) : Serializable
