package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-7 header snippet. [HeaderSnippetDataType7] carries only the common snippet fields, so
 * the view keeps the bound data; [interactionListener] is kept for the page that renders it.
 */
class HeaderSnippetType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionListener: HeaderSnippetType7Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<HeaderSnippetDataType7> {

    var currentData: HeaderSnippetDataType7? = null

    override fun setData(data: HeaderSnippetDataType7?) {
        currentData = data
    }

    /** What the page handles for a type-7 header; the first commit names no callback of it. */
    interface HeaderSnippetType7Interaction
}
