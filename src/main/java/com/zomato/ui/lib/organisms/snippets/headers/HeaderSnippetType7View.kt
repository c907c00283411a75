package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-7 header snippet. [HeaderSnippetDataType7] carries only the common snippet fields, so
 * the view keeps the bound data; a tap on it ([OnClickDispatcher] case 10) goes to
 * [interactionListener] as a bottom-container button click with that data.
 */
class HeaderSnippetType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionListener: HeaderSnippetType7Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<HeaderSnippetDataType7> {

    var currentData: HeaderSnippetDataType7? = null

    init {
        setOnClickListener(OnClickDispatcher(this, 10))
    }

    override fun setData(data: HeaderSnippetDataType7?) {
        currentData = data
    }

    /** What the page handles for a type-7 header. */
    interface HeaderSnippetType7Interaction {
        fun onHeaderSnippetType7BottomContainerButtonClicked(data: HeaderSnippetDataType7?)
    }
}
