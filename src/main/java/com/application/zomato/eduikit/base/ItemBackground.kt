/*
 * A serializable item background: an optional color plus separate top and bottom corner radii, all
 * null by default.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class ItemBackground(
    var itemBgColor: ColorData? = null,
    var itemTopRadius: Float? = null,
    var itemBottomRadius: Float? = null,
) : Serializable
