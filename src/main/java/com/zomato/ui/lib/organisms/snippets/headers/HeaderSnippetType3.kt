/*
 * Keeps a UniversalRvData given through setData and routes a tap on the whole frame to the
 * listener built in init; the view has no children and draws nothing of its own.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The type-3 header snippet; a tap on it goes to [interaction] with the bound data. */
class HeaderSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: HeaderType3Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<UniversalRvData> {

    @JvmField
    var data: UniversalRvData? = null

    init {
        setOnClickListener(ChatbotSwitchClickListener(this, 9))
    }

    override fun setData(data: UniversalRvData?) {
        this.data = data
    }
}
