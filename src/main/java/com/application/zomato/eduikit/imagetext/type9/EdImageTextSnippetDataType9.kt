/*
 * Holds the display data for one type 9 image-text snippet and builds it from a protocol item.
 * fromItem converts each item field that is present with the mapping helpers and leaves absent
 * ones at their null defaults. It then reports the new object as served with the item's tracking
 * data before returning it.
 */
package com.application.zomato.eduikit.imagetext.type9

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.SeparatorProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType9
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * identity is the only var, so it is the only property that can be reassigned after construction.
 * toggleButtonData is a val, but the view still writes its currentState in place.
 */
data class EdImageTextSnippetDataType9(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val iconData: IconData? = null,
    val imageData: ImageData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    val clickAction: ActionItemData? = null,
    override val rightSeparator: SeparatorData? = null,
    override val leftSeparator: SeparatorData? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData, SeparatorProvider, ToggleButtonProvider {

    companion object {

        @JvmStatic
        fun fromItem(item: ImageTextSnippetType9.Item): EdImageTextSnippetDataType9 {
            // Title and subtitle default to center alignment. Each nullable item field is
            // converted only when present, through a safe call, so a missing field leaves the
            // matching property null.
            return EdImageTextSnippetDataType9(
                titleData = item.title?.toZTextData(
                    44,
                    defaultAlignment = "center"
                ),
                subtitleData = item.subtitle?.toZTextData(defaultAlignment = "center"),
                iconData = item.icon?.toIconData(),
                imageData = item.image?.toImageData(null),
                toggleButtonData = item.toggle_button?.toEdToggleButtonData(null, null),
                clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                rightSeparator = item.right_separator,
                identity = item.identity?.toEdIdentificationData()
            ).also {
                // This runs inside also after construction, so the tracked object is the same
                // instance returned to the caller. tracking_data is null whenever
                // snippet_common_data is absent.
                TrackingHelper.trackServed(it, item.snippet_common_data?.tracking_data)
            }
        }
    }
}
