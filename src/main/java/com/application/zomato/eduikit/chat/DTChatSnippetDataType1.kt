/*
 * Converts a ChatSnippetType1.Item proto into display data for a chat snippet, and lets a
 * placeholder in its title be swapped at runtime. buildFromItem maps each proto field to its UI
 * form and styles the title with a body-2 token and grey colour as defaults. It then reports the
 * built object to trackServed. The raw title is kept beside its rendered titleData, so
 * replacePlaceholder can rebuild titleData from the untouched source text.
 */
package com.application.zomato.eduikit.chat

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.PlaceholderReplaceable
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.ChatSnippetType1
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * buildFromItem leaves textAnimationCompleted null. Title must stay the unreplaced source text for
 * placeholder swaps to work.
 */
class DTChatSnippetDataType1(
    override var identity: EdIdentificationData? = null,
    var title: Text? = null,
    var titleData: ZTextData? = null,
    val alignment: ChatSnippetType1.Alignment = ChatSnippetType1.Alignment.ALIGNMENT_TYPE_LEFT,
    val maxWidthPercentage: Double = 1.0,
    val backgroundColor: ColorData? = null,
    val cornerRadius: Float = 0f,
    val textArray: List<ZTextData>? = null,
    var textAnimationCompleted: Boolean? = null,
    val typeAnimation: ChatSnippetType1.TypingAnimation? = null
) : DTBaseSnippetData(), UniversalRvData, PlaceholderReplaceable {

    companion object {
        fun buildFromItem(snippetData: ChatSnippetType1.Item): DTChatSnippetDataType1 {
            val snippetType10 = DTChatSnippetDataType1(
                identity = snippetData.identity?.toEdIdentificationData(),
                title = snippetData.title,
                titleData = snippetData.title?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_2,
                    colorResId = R.color.sushi_grey_200
                ),
                alignment = snippetData.alignment,
                maxWidthPercentage = snippetData.max_width_percentage,
                backgroundColor = snippetData.bg_color?.toColorData(),
                cornerRadius = snippetData.radius.toFloat(),
                textArray = snippetData.text_array.map { it.toZTextData() },
                typeAnimation = snippetData.typing_animation
            )
            // Tracking runs after construction, so the tracked object already carries every mapped
            // field. A missing snippet_common_data passes null tracking data.
            trackServed(snippetType10, snippetData.snippet_common_data?.tracking_data)
            return snippetType10
        }
    }

    override fun replacePlaceholder(placeholder: String, newText: String) {
        titleData = title?.let {
            // Replacement always starts from the original title, so a second call drops the first
            // replacement rather than stacking on it. Matching is case-sensitive, and a null title
            // text ends up empty.
            it.copy(text = it.text?.replace(placeholder, newText, false) ?: title?.text ?: "")
        }.toZTextData()
    }
}
