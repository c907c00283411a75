/*
 * The snippet draws nothing itself: setData only stores the bound data. The single click listener
 * is set once in init, so rebinding changes what data holds but never the listener.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type20

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Text snippet type 20; a tap sends its data to [listener] (AccordionSnippetType4ClickListener
 * case 15).
 */
class TextSnippetType20Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: TextSnippetType20Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType20Data> {

    /**
     * JvmField makes data a plain public field for Java callers, with no getter or setter.
     */
    @JvmField
    var data: TextSnippetType20Data? = null

    init {
        // The click listener is built from this view, not from the data, so binding new data later
        // needs no new listener.
        setOnClickListener(AccordionSnippetType4ClickListener(this, 15))
    }

    override fun setData(data: TextSnippetType20Data?) {
        this.data = data
    }
}
