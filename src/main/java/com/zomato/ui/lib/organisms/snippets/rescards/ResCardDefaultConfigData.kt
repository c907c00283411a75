package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Fallbacks a card view hands to the restaurant card binder: the texts to show when the data's
 * own are not used, the container's minimum height, the image size and the corner radius.
 */
class ResCardDefaultConfigData(
    titleTextData: ZTextData? = null,
    subtitleTextData: ZTextData? = null,
    subtitle2TextData: ZTextData? = null,
    containerMinHeight: Float? = null,
    simpleImageDimension: SimpleImageDimension? = null,
    cornerRadius: Float? = null,
) {
    private val defaultTitle = titleTextData
    private val defaultSubtitle = subtitleTextData
    private val defaultSubtitle2 = subtitle2TextData
    private val minHeight = containerMinHeight
    private val imageDimension = simpleImageDimension
    private val radius = cornerRadius

    fun getDefaultTitleData(): ZTextData? = defaultTitle
    fun getDefaultSubtitleData(): ZTextData? = defaultSubtitle
    fun getDefaultSubtitle2Data(): ZTextData? = defaultSubtitle2
    fun getContainerMinHeight(): Float? = minHeight
    fun getSimpleImageDimension(): SimpleImageDimension? = imageDimension
    fun getCornerRadius(): Float? = radius
}
