/*
 * Turns an InteractiveSnippetType1.Item proto into the row data used by the interactive snippet
 * views. Each optional proto field maps to its UI counterpart, or to null when the field is
 * absent. The result then gets its identity and records a served tracking event.
 */
package com.application.zomato.eduikit.interactive.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.theme.AppThemeNames
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.InteractiveSnippetType1
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so any subset can be supplied; rightTitleData is the only var.
 */
data class DTInteractiveSnippetDataType1(
    val leftImageData: ImageData? = null,
    val titleData: ZTextData? = null,
    var rightTitleData: ZTextData? = null,
    val rightIconData: IconData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * The right title is copied with its first property replaced by the current appearance
         * label before conversion. It therefore reflects the theme at mapping time, not the
         * proto's own value.
         */
        fun InteractiveSnippetType1.Item.fromItem() = DTInteractiveSnippetDataType1(
            left_image?.toImageData(null),
            title?.toZTextData(),
            right_title?.copy(AppThemeNames.getAppearanceLabel()).toZTextData(),
            right_icon?.toIconData(),
            click_action?.let { ActionItemMapper.toActionItemData(it) },
        ).apply {
            identity = this@fromItem.identity?.toEdIdentificationData()
            // This runs on every conversion, so mapping the same item twice reports it as served
            // twice.
            TrackingHelper.trackServed(this, this@fromItem.snippet_common_data?.tracking_data)
        }
    }
}
