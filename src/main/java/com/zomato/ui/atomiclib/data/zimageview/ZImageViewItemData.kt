/*
 * Holds the inputs for sizing and styling one image: nullable width and height type codes, the
 * image URL, a background as ColorData or hex text, layout config, fixed width and height that
 * default to 0, the parent's width type and optional corner radii.
 */
package com.zomato.ui.atomiclib.data.zimageview

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

data class ZImageViewItemData
    (
    val widthType: Int?,
    val heightType: Int?,
    val imageUrl: String,
    val bgColor: ColorData? = null,
    val bgHex: String? = null,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    val width: Int = 0,
    val height: Int = 0,
    val parentWidthType: Int? = null,
    val cornerRadiusData: CornerRadiusData? = null
)
