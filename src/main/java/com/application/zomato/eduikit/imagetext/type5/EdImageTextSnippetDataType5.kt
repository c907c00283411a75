/*
 * Holds the display data for an image with a bottom subtitle and an optional bottom container. It
 * estimates the snippet's pixel height for a given width by adding the image, container and
 * subtitle heights.
 */
package com.application.zomato.eduikit.imagetext.type5

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdImageTextSnippetDataType5(
    val imageData: ImageData? = null,
    val bottomSubtitle: ZTextData? = null,
    val bottomGradient: GradientColorData? = null,
    val bottomContainerData: ContainerSnippetDataType1? = null,

    val bgColorData: ColorData? = null,
    val cornerRadius: Float? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {}
    override fun provideViewHeight(width: Int): Int {
        // Image height follows the aspect ratio: width 360 with ratio 1.5 gives 240, and with no
        // image or no ratio it counts as 0.
        val imageHeight = imageData?.aspectRatio?.let { (width / it.toFloat()).toInt() } ?: 0
        val horizontalPadding = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2
        val bottomPadding  = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2
        // The container is measured at the width less both side paddings, and the bottom padding
        // is added whether or not container data is present.
        val bottomContainer = SnippetLayoutUtils.getContainerHeight(bottomContainerData, width - horizontalPadding) + bottomPadding
        val subtitlePadding = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) * 2
        val subtitleHeight = SnippetLayoutUtils.getTextHeight(bottomSubtitle, width, 0, subtitlePadding)

        return imageHeight +  bottomContainer + subtitleHeight
    }
}
