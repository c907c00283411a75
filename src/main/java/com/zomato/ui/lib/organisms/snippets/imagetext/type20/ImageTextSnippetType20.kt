package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-20 snippet. It takes taps but acts on none (ChatbotSwitchClickListener
 * kind 10 does nothing), so a tap does not fall through to the views behind it.
 */
class ImageTextSnippetType20 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType20> {

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType20? = null

    init {
        setOnClickListener(ChatbotSwitchClickListener(this, 10))
    }

    override fun setData(data: ImageTextSnippetDataType20?) {
        this.data = data
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
