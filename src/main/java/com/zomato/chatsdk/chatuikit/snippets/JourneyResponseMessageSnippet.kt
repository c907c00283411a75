package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import ticketnew.android.ui.R

/**
 * The user's answer to a bot journey step: a bubble showing the answer's text snippets, one view
 * each, above the bubble's own text. Snippets of other kinds get no view, as in the interactive
 * options bubble. Taps on a snippet go to [interaction].
 */
class JourneyResponseMessageSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: JourneyResponseInteraction? = null,
) : TextBubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    /** Bubble callbacks and taps on the answer's text snippets. */
    interface JourneyResponseInteraction : TextBubbleView.TextBubbleInteraction, ChatTextSnippetType3Interaction

    private val snippetsContainer = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }

    init {
        findViewById<LinearLayout>(R.id.layout_placeholder)?.addView(snippetsContainer, 0)
    }

    override fun setData(data: BaseBubbleData?) {
        super.setData(data)
        val response = data as? JourneyResponseMessageBubbleData ?: return
        // A recycled bubble drops the previous answer's snippet views first.
        snippetsContainer.removeAllViews()
        response.curatedSnippets?.filterIsInstance<ChatTextSnippetType3Data>()?.forEach { snippetData ->
            val snippetView = ChatTextSnippetType3View(context, interaction = interaction)
            snippetView.setData(snippetData)
            snippetsContainer.addView(snippetView)
        }
    }
}
