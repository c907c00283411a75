/*
 * Carries the type-4 billboard's background image, the nested snippets drawn inside it, a gradient
 * used when the image does not load, and a click action. Every field defaults to null.
 */
package com.application.zomato.eduikit.billboardsnippets.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdBillBoardSnippetDataType4(
    val imageData: ImageData? = null,
    val snippets: List<UniversalRvData>? = null,
    val fallbackGradient: GradientColorData? = null,
    val clickAction: ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {
    companion object
}
