/*
 * The snippet draws nothing itself: setData only stores the bound data. The click listener is
 * attached once in init, so each bind just replaces data.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type21

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.login.ui.fragment.ClickRouter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Text snippet type 21; a tap sends the click action of its data to [listener] (ClickRouter case
 * 20).
 */
class TextSnippetType21Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: TextSnippetType21Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType21Data> {

    /**
     * JvmField exposes data to Java as a plain public field without accessors.
     */
    @JvmField
    var data: TextSnippetType21Data? = null

    init {
        // The router gets the view itself rather than the data, so the listener stays valid across
        // rebinds.
        setOnClickListener(ClickRouter(this, 20))
    }

    override fun setData(data: TextSnippetType21Data?) {
        this.data = data
    }
}
