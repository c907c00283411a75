/*
 * Holds the display and input state of a text snippet that has a title, a right button, a top
 * container with a colour or gradient background, and a bottom container with title, subtitle,
 * input text and currency symbol. The companion's create maps a TextSnippetType4.Item proto into
 * this class through the shared conversion extensions, then fills the measured layout sizes. The
 * var fields, including input text, current text size, currency symbol and the two measured sizes,
 * can be reassigned after creation.
 */
package com.application.zomato.eduikit.textsnippet.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType4
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Every proto-backed field is nullable and defaults to null, so a partially filled proto still
 * yields an instance; the two measured sizes default to 0 until create sets them.
 */
data class EdTextSnippetDataType4(
    val titleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    val topContainerTitleData: ZTextData? = null,
    val topContainerBgColorData: ColorData? = null,
    val topContainerBgGradientData: GradientColorData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val bottomContainerSubtitleData: ZTextData? = null,
    val isEditText: Boolean? = null,
    var inputText: String? = null,
    val inputAction: ActionItemData? = null,
    val shouldAnimate: Boolean? = null,
    val maxLimit: Float? = null,
    var topContainerTitleHeight: Int = 0,
    var bottomContainerTitleWidth: Int = 0,
    var textSizeCurrent: Float? = null,
    var currencySymbol: String? = null,
    val isDisabled: Boolean? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * Nested containers are read with safe calls, so a missing container or bottom container
         * leaves the matching fields null instead of failing. shouldAnimate is true only when a
         * bottom subtitle exists, and maxLimit keeps only positive values, so a max_limit of 0f or
         * -5f becomes null while 500f stays 500f.
         */
        fun create(snippetData: TextSnippetType4.Item): EdTextSnippetDataType4 {
            val item = snippetData
            // The also block runs after construction so the top height can be measured from the
            // already converted topContainerTitleData. The dimen_16 offset is added even when
            // there is no top title, so a snippet without one gets that offset as its height,
            // while a missing bottom title gives a width of 0.
            return EdTextSnippetDataType4(
                titleData = item.title?.toZTextData(),
                rightButtonData = item.right_button?.toButtonData(),
                topContainerTitleData = item.container?.top_container?.title?.toZTextData(),
                topContainerBgColorData = item.container?.top_container?.bg_color?.toColorData(),
                topContainerBgGradientData = item.container?.top_container?.bg_gradient?.toGradientColorData(),
                bottomContainerTitleData = item.container?.bottom_container?.title?.toZTextData(),
                bottomContainerSubtitleData = item.container?.bottom_container?.subtitle?.toZTextData(),
                isEditText = item.container?.is_edit_text,
                inputText = item.container?.bottom_container?.input_title?.text,
                inputAction = item.input_action?.toActionItemData(),
                shouldAnimate = item.container?.bottom_container?.subtitle != null,
                maxLimit = item.container?.max_limit?.takeIf { it > 0f },
                currencySymbol = item.container?.bottom_container?.currency_symbol?.text,
                isDisabled = item.container?.bottom_container?.is_disabled
            ).also { snippet ->
                snippet.bottomContainerTitleWidth = item.container?.bottom_container?.title?.let { title ->
                    SnippetLayoutUtils.getTextWidth(title.toZTextData(), 13)
                } ?: 0
                // Top title is measured against the screen width minus the horizontal size_33 margins on both sides
                snippet.topContainerTitleHeight = (snippet.topContainerTitleData?.let { titleData ->
                    SnippetLayoutUtils.getTextHeight(
                        titleData,
                        ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.size_33) * 2
                    )
                } ?: 0) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            }
        }
    }
}
