/*
 * Turns a SearchbarSnippet proto into the search bar's UI model. create converts each proto field
 * into a UI type: text, button, color, action, and the enabled and caps flags. It then reports the
 * snippet as served and builds separate search and error tracking objects. The two tracking fields
 * are vars because create assigns them after construction, inside the also block.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.SearchbarSnippet
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdSearchBarSnippetDataType1(
    val errorTitleData: ZTextData? = null,
    val placeholder: String? = null,
    val rightButtonData: ButtonData? = null,
    val borderColor: ColorData? = null,
    val clickAction: ActionItemData? = null,
    val isSearchBarEnabled: Boolean = true,
    val isCapsOn: Boolean? = null,
    var searchTrackingData: EdBaseTrackingData? = null,
    var errorTrackingData: EdBaseTrackingData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun create(snippetData: SearchbarSnippet) = EdSearchBarSnippetDataType1(
            errorTitleData = snippetData?.error_title?.toZTextData(),
            placeholder = snippetData?.placeholder,
            rightButtonData = snippetData?.right_button?.toButtonData(),
            borderColor = snippetData?.border_color?.toColorData(),
            clickAction = snippetData?.click_action?.let { ActionItemMapper.toActionItemData(it) },
            isSearchBarEnabled = snippetData?.is_search_on_tap_disabled?.not() ?: true,
            isCapsOn = snippetData?.is_caps_enabled,
        ).also { type ->
            TrackingHelper.trackServed(type, snippetData?.snippet_common_data?.tracking_data)
            // A fresh EdBaseTrackingData is always assigned, even when the proto has no
            // search_tracking, so this field is set after create.
            type.searchTrackingData = EdBaseTrackingData().apply {
                TrackingHelper.applyTrackingData(this, snippetData?.search_tracking)
            }
            type.errorTrackingData = EdBaseTrackingData().apply {
                TrackingHelper.applyTrackingData(this, snippetData?.error_tracking)
            }
        }
    }

}
