/*
 * Holds the bound type 31 data for a tap handler that is set once in init. setData only stores the
 * reference and adds no content of its own from the data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 31 snippet; a tap on it reports its click action to [listener]. */
class V3ImageTextSnippetType31View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: V3ImageTextSnippetType31Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType31> {

    /** Taps on a v3 image-text type 31 snippet. */
    interface V3ImageTextSnippetType31Listener {
        fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?)
    }

    @JvmField var data: V3ImageTextSnippetDataType31? = null

    init {
        // The handler is set once, so it sees whatever the latest setData stored, including null.
        setOnClickListener(FormSheetClickListener(this, 15))
    }

    override fun setData(data: V3ImageTextSnippetDataType31?) {
        this.data = data
    }
}
