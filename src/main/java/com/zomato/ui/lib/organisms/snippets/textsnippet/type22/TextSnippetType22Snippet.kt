package com.zomato.ui.lib.organisms.snippets.textsnippet.type22

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Text snippet type 22; a tap sends the click action of its data to [interaction]
 * (ImageTextClickListener's last case).
 */
class TextSnippetType22Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType22Data> {

    /** Taps on the snippet, with its click action. */
    interface Interaction {
        fun onTextSnippetType22Clicked(clickAction: ActionItemData?)
    }

    @JvmField
    var currentData: TextSnippetType22Data? = null

    init {
        setOnClickListener(ImageTextClickListener(this, 19))
    }

    override fun setData(data: TextSnippetType22Data?) {
        currentData = data
    }
}
