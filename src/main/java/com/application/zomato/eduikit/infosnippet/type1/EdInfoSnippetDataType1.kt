/*
 * Immutable view data for the type-1 info snippet, built from a protocol item by fromSnippetData.
 * The factory passes each nested proto field through the eduikit.utils converters. A field stays
 * null whenever any link in its chain is null. The delimiter comes from the caller, and the
 * finished object is reported through trackServed before it is returned.
 */
package com.application.zomato.eduikit.infosnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.InfoSnippetType1
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so partly filled protocol items still produce a usable object. The
 * top and bottom containers each carry their own title and gradient, apart from the overall
 * background gradient.
 */
data class EdInfoSnippetDataType1(
    val topContainerTitleData: ZTextData? = null,
    val topContainerImageData: ImageData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val containerGradientColorData: GradientColorData? = null,
    val topContainerGradientColorData: GradientColorData? = null,
    val bottomContainerGradientColorData: GradientColorData? = null,
    val delimiterData: InfoSnippetType1.DelimiterData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * The delimiter is taken as a separate argument rather than read from the item, so the
         * caller can give the same value to several items.
         */
        fun fromSnippetData(snippetData : InfoSnippetType1.Item, delimiterData: InfoSnippetType1.DelimiterData?) : EdInfoSnippetDataType1 {
            return EdInfoSnippetDataType1(
                topContainerTitleData = snippetData.top_container?.title?.toZTextData(),
                topContainerImageData = snippetData.top_container?.image?.toImageData(),
                bottomContainerTitleData = snippetData.bottom_container?.title?.toZTextData(),
                containerGradientColorData = snippetData.bg_gradient?.toGradientColorDataSimple(),
                topContainerGradientColorData = snippetData.top_container?.bg_gradient?.toGradientColorDataSimple(),
                bottomContainerGradientColorData = snippetData.bottom_container?.bg_gradient?.toGradientColorDataSimple(),
                delimiterData = delimiterData,
                clickAction = snippetData.click_action?.toActionItemData()
            ).also {
                // This runs inside also, after construction, so tracking sees the complete object
                // and the same instance is still returned.
                trackServed(it, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
