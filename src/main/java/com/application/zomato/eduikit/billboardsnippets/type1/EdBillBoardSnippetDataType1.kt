/*
 * Holds the UI model that BillboardSnippetView binds, with all fields optional and null by
 * default. Its fields are text, background image, gradient, background colour, card and subtitle
 * actions, button data, an aspect ratio and a blur flag. It extends DTBaseSnippetData and is
 * marked as UniversalRvData for list use.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdBillBoardSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bgImageData: ImageData? = null,
    val gradientData: GradientColorData? = null,
    val bgColorData: ColorData? = null,
    val clickAction: ActionItemData? = null,
    val aspectRatio: Float? = null,
    val shouldAddImageBlur: Boolean? = null,
    val buttonData: ButtonData? = null,
    val subtitleClickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
    /**
     * The empty companion object gives extension functions a place to attach as
     * EdBillBoardSnippetDataType1.Companion members.
     */
    companion object
}
