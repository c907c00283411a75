package com.zomato.ui.lib.organisms.snippets.imagetext.v4type14

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v4 image-text type-14 snippet: a selectable card. A tap flips the bound data's selection and
 * reports the data to [listener] (OnClickDispatcher action 13); the card shows the selection of
 * the data bound to it.
 */
class V4ImageTextSnippetType14View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: V4ImageTextSnippetType14Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetType14Data> {

    interface V4ImageTextSnippetType14Listener {
        fun onV4ImageTextSnippetType14Clicked(data: V4ImageTextSnippetType14Data?)
    }

    @set:JvmName("setDataValue") var data: V4ImageTextSnippetType14Data? = null

    /** The card's content, the child that takes the taps. */
    val content: LinearLayout = LinearLayout(context)

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.setOnClickListener(OnClickDispatcher(this, 13))
    }

    override fun setData(data: V4ImageTextSnippetType14Data?) {
        this.data = data
        content.isSelected = data?.isSelected == true
    }
}
