/*
 * Converts an AccordionSnippetType1 proto into a flat UI model for an accordion snippet with top,
 * middle and bottom containers. The companion factory fills the display fields in one constructor
 * call and passes the new object to TrackingHelper. It then sets two mutable fields: whether the
 * middle container starts expanded, which depends on a toggle button state, and the search
 * keywords gathered from the proto's texts. The result can be used as a recycler view item and as
 * searchable data.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AccordionSnippetType1
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.SearchableData

/**
 * All display fields default to null, so a section missing from the proto leaves its field null.
 * isLoading, middleContainerIsVisible and searchKeywords are var, which fromSnippetData relies on
 * to assign visibility and keywords after construction.
 */
data class EdAccordionSnippetDataType1(
    val topContainerImageData : ImageData? = null,
    val topContainerTitleData : ZTextData? = null,
    val topContainerSubtitleData : ZTextData? = null,
    val topContainerSubtitle2Data : ZTextData? = null,
    val topContainerTagData : TagData? = null,
    val topContainerTopRightButtonData : EdToggleButtonData? = null,
    val topContainerRightButtonData : EdToggleButtonData? = null,
    val separator1Data : SeparatorData? = null,
    val middleContainerData : List<ZTextData>? = null,
    val separator2Data : SeparatorData? = null,
    val bottomContainerButtonData : ButtonData? = null,
    val bgColorData : ColorData? = null,
    val borderColorData : ColorData? = null,
    val bgGradientColorData: GradientColorData? = null,
    val clickAction: ActionItemData? = null,
    override var isLoading: Boolean? = false,
    var middleContainerIsVisible: Boolean = true,
    override var searchKeywords: List<String>? = null
) : DTBaseSnippetData(), UniversalRvData, SearchableData {

    companion object {
        /**
         * Each lookup is a null-safe chain, so a missing top, middle or bottom container sets only
         * that container's fields to null and does not fail.
         */
        fun fromSnippetData(snippetData: AccordionSnippetType1): EdAccordionSnippetDataType1 {
            val newValue = EdAccordionSnippetDataType1(
                topContainerImageData = snippetData.top_container?.left_image?.let { toImageData(it, null) },
                topContainerTitleData = snippetData.top_container?.title?.let { toZTextData(it) },
                topContainerSubtitleData = snippetData.top_container?.subtitle?.let { toZTextData(it) },
                topContainerSubtitle2Data = snippetData.top_container?.subtitle2?.let { toZTextData(it) },
                topContainerTagData = snippetData.top_container?.tag?.let { it.toTagData() },
                topContainerTopRightButtonData = snippetData.top_container?.top_right_button?.let {
                    it.toEdToggleButtonData()
                },
                topContainerRightButtonData = snippetData.top_container?.right_button?.let {
                    it.toEdToggleButtonData()
                },
                separator1Data = snippetData.middle_container?.separator,
                middleContainerData = mutableListOf<ZTextData>().apply {
                    snippetData.middle_container?.title?.forEach {
                        this.add(toZTextData(it))
                    }
                },
                separator2Data = snippetData.bottom_container?.separator,
                bottomContainerButtonData = snippetData.bottom_container?.title?.let {
                    // A bottom title becomes a ButtonData with only text and color set. A title
                    // without a color falls back to white.
                    ButtonData().apply {
                        text = it.text
                        color = it.color?.toColorData() ?: ColorData("white")
                    }
                },
                bgColorData = snippetData.border_color?.toColorData(),
                borderColorData = snippetData.border_color?.toColorData(),
                bgGradientColorData = snippetData.bg_gradient?.toGradientColorDataSimple(),
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
            )
            // Tracking runs before middleContainerIsVisible and searchKeywords are assigned, so
            // the object it receives still holds their constructor defaults, true and null.
            TrackingHelper.trackServed(newValue, snippetData.snippet_common_data?.tracking_data)
            // The right button's state takes precedence. The top-right button is used only when
            // the right button or its state is null.
            val currentStateFromColorData = (newValue.topContainerRightButtonData?.currentState
                ?: newValue.topContainerTopRightButtonData?.currentState)
            // The net effect is that the container is visible unless the state is exactly
            // UNSELECTED. SELECTED gives true || true, UNSELECTED gives false || false, and null
            // (no buttons) or any other state gives true.
            newValue.middleContainerIsVisible =
                (currentStateFromColorData == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED).let {
                    it || (currentStateFromColorData != ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED)
                }
            snippetData.let {
                // Keywords are collected in this order: the top title text, then each middle title
                // text, then the common search keywords.
                val searchKeywords = mutableListOf<String>()
                it.top_container?.title?.text?.let { searchKeywords.add(it) }
                // Missing texts are skipped, so only non-null Strings reach the keyword list.
                it.middle_container?.title?.let {
                    // Texts are added as they are, skipping missing ones
                    @Suppress("UNCHECKED_CAST")
                    searchKeywords.addAll(
                        it.mapNotNull { accordionSnippetText2 ->
                            accordionSnippetText2.text
                        })
                }
                // orEmpty makes a missing list add nothing. Duplicates across the three sources
                // are kept.
                searchKeywords.addAll(it.snippet_common_data?.search_keywords.orEmpty())
                // This replaces any keywords the object held, including the null set at
                // construction.
                newValue.searchKeywords = searchKeywords
            }
            return newValue
        }
    }
}
