package com.zomato.ui.atomiclib.data.config

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Data drawn inside a styled container: its background (a colour or a gradient), border, corners
 * (one radius in dp, or per-corner data), elevation and whether it keeps its outer margin.
 */
interface ContainerConfigProvider : LayoutConfigProvider {
    val bgColor: ColorData?
    val borderColor: ColorData?
    var cornerRadiusModel: CornerRadiusData?
    val gradientColorData: GradientColorData?
    var shouldShowMargin: Boolean?
    var hasElevation: Boolean?
    var cornerRadius: Int?
}
