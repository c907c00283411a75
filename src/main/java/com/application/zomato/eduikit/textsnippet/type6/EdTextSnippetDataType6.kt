/*
 * Holds the display model for this text snippet (optional title, left icon, right button and two
 * subtitles) and builds it from a TextSnippetType6.Item message. The renderer registers for this
 * class, and the view binds each field to its widget.
 */
package com.application.zomato.eduikit.textsnippet.type6

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType6
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType6(
    val titleData: ZTextData? = null,
    val leftIconData: IconData? = null,
    val rightButtonData: ButtonData? = null ,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * The title is converted without a null check, while the icon, button and subtitles are
         * mapped only when present and otherwise stay null.
         */
        fun TextSnippetType6.Item.fromItem() =
            EdTextSnippetDataType6(
                titleData = title.toZTextData(),
                leftIconData = left_icon?.toIconData(),
                rightButtonData = right_button?.toButtonData(),
                subtitle1Data = subtitle1?.toZTextData(),
                subtitle2Data = subtitle2?.toZTextData()
            )
    }
}
