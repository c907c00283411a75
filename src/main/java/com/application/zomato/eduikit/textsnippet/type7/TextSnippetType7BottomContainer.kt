/*
 * Holds the title and background color of the bottom section of the right container, built from
 * the proto's BottomContainer.
 */
package com.application.zomato.eduikit.textsnippet.type7

import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType7
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData

data class TextSnippetType7BottomContainer(
    val titleData: ZTextData? = null,
    val bgColor: ColorData? = null
) {
    companion object {
        /**
         * The title is always converted, but bg_color only when set, so a missing color leaves
         * bgColor null.
         */
        fun TextSnippetType7.Item.RightContainer.BottomContainer.toBottomContainer(): TextSnippetType7BottomContainer =
            TextSnippetType7BottomContainer(
                titleData = title.toZTextData(),
                bgColor = bg_color?.toColorData()
            )
    }
}
