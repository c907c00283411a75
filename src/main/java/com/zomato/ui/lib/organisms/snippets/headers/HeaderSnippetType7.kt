package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-7 header as its click dispatcher reaches it. A tap on it ([OnClickDispatcher] case 10)
 * goes to [listener] as a bottom-container button click with the bound data.
 * [HeaderSnippetDataType7] carries only the common snippet fields, so the view keeps the data and
 * draws nothing of its own; the tap is taken on the whole header.
 */
class HeaderSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: HeaderSnippetType7Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<HeaderSnippetDataType7> {

    /** What the page handles for a type-7 header. */
    interface HeaderSnippetType7Listener {
        fun onHeaderSnippetType7BottomContainerButtonClicked(data: HeaderSnippetDataType7?)
    }

    var data: HeaderSnippetDataType7? = null

    init {
        setOnClickListener(OnClickDispatcher(this, 10))
    }

    override fun setData(data: HeaderSnippetDataType7?) {
        this.data = data
    }
}
