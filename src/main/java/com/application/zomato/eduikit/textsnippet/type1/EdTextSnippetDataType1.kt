/*
 * Holds display data for a type 1 text snippet and builds it from a TextSnippetType1.Item proto.
 * fromSnippetData converts each proto field it uses and assigns identity. It then invokes
 * TrackingHelper.trackServed once per call with the item's tracking data, so each conversion is
 * reported as served.
 */
package com.application.zomato.eduikit.textsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SeparatorProvider
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.TextSnippetType1
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdTextSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val bottomSeparatorData: SeparatorData? = null,
    val rightIconData: IconData? = null,
    override val rightSeparator: SeparatorData? = null,
    override val leftSeparator: SeparatorData? = null
) : DTBaseSnippetData(), UniversalRvData, SeparatorProvider {

    companion object {
        /**
         * The title is always set to text size 13 in sushi_grey_200, while the subtitle uses the
         * default styling; leftSeparator is never set here and stays null.
         */
        fun fromSnippetData(snippetData: TextSnippetType1.Item): EdTextSnippetDataType1 {
            return EdTextSnippetDataType1(
                titleData = snippetData.title?.toZTextData(
                    textSize = 13,
                    colorResId = R.color.sushi_grey_200
                ),
                subtitleData = snippetData.subtitle?.toZTextData(),
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
                bottomSeparatorData = snippetData.bottom_separator
                    ?: if (snippetData.should_show_separator) SeparatorData() else null,
                rightIconData = snippetData.right_icon?.toIconData(),
                rightSeparator = snippetData.right_separator,
            ).apply {
                // identity is not a constructor parameter, so it is assigned after construction
                // and before trackServed receives this object.
                this.identity = snippetData.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(
                    this,
                    snippetData.snippet_common_data?.tracking_data
                )
            }
        }
    }
}
