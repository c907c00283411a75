package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils

/**
 * The quick reply pills above the chat input, wrapping onto as many rows as they need. A tap on a
 * pill selects it; a long press asks for its full text (a pill's label may be cut short).
 */
class QuickPillsSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexboxLayout(ctx, attrs, defStyleAttr), QuickPillView.QuickPillsInteraction {

    interface QuickPillsInteraction {
        fun onPillTextSent(data: QuickPillsItemData)
        fun onPillSelected(data: QuickPillsItemData)
    }

    private var interaction: QuickPillsInteraction? = null
    private var pills: List<QuickPillsItemData> = emptyList()

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setInteraction(interaction: QuickPillsInteraction?) {
        this.interaction = interaction
    }

    /**
     * Shows [pills] in order, each on at most [maxDisplayLines] lines; with [shouldSetMaxWidth]
     * every pill takes the widest size a pill may have (90% of the screen).
     */
    fun setPills(pills: List<QuickPillsItemData>, maxDisplayLines: Int?, shouldSetMaxWidth: Boolean?) {
        this.pills = pills
        removeAllViews()
        val width = if (shouldSetMaxWidth == true) (ChatViewUtils.getScreenWidth(context) * 0.9f).toInt() else null
        pills.forEach { item ->
            item.lines = maxDisplayLines
            item.width = width
            addView(QuickPillView(context, interaction = this).apply { setData(item) })
        }
    }

    /** The labels of the pills shown, for tracking. */
    fun getPillsDataForJumboLog(): List<String?> = pills.map { it.buttonData.text }

    override fun onPillClick(item: QuickPillsItemData) {
        interaction?.onPillSelected(item)
    }

    override fun onPillLongClick(item: QuickPillsItemData) {
        interaction?.onPillTextSent(item)
    }
}
