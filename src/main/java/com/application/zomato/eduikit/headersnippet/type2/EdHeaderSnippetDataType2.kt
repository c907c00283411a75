/*
 * Holds the model for header snippet type 2. fromItem maps a HeaderSnippetType2.Item into UI
 * types: title text, left and right separators, click action and identity. It also records a
 * served-tracking event for the new object. provideViewHeight estimates the cell height from the
 * title text alone.
 */
package com.application.zomato.eduikit.headersnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.math.min
import ticketnew.android.ui.R

data class EdHeaderSnippetDataType2(
    val titleData: ZTextData? = null,
    val leftSeparator: DTSeparatorData? = null,
    val rightSeparator: DTSeparatorData? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData {
    /**
     * Only the measured title height is returned; the separators add nothing. When there is no
     * title the result is 0.
     */
    override fun provideViewHeight(maxHeight: Int): Int {
        // The measuring height is capped at the smaller of the caller's limit and 230dp. For
        // example, if 230dp converts to 690px, a maxHeight of 1000 measures with 690, while a
        // maxHeight of 400 keeps 400.
        val minMaxHeight = min(maxHeight, ViewUtils2.dpToPx(230))
        val staticTextDataHeight =
            titleData?.let {
                SnippetLayoutUtils.getTextHeight(
                    it,
                    minMaxHeight,
                    0,
                    AtomicContextHolder.getDimenOffset(
                        R.dimen.sushi_spacing_macro
                    )
                )
            } ?: 0
        return staticTextDataHeight
    }

    companion object {
        /**
         * Every field is read with safe calls, so a null item, or a null field, gives an object
         * whose fields are null. Tracking still runs on that object.
         */
        fun fromItem(item: HeaderSnippetType2.Item?): EdHeaderSnippetDataType2 {
            val data = EdHeaderSnippetDataType2(
                titleData = item?.title?.toZTextData(),
                leftSeparator = item?.left_separator?.toDTSeparatorData(),
                rightSeparator = item?.right_separator?.toDTSeparatorData(),
                clickAction = item?.click_action?.let { ActionItemMapper.toActionItemData(it) },
                identity = item?.identity?.toEdIdentificationData()
            )
            // trackServed runs each time fromItem is called, at mapping time rather than when the
            // cell is displayed. Its tracking data comes from snippet_common_data.
            TrackingHelper.trackServed(data, item?.snippet_common_data?.tracking_data)
            return data
        }
    }
}
