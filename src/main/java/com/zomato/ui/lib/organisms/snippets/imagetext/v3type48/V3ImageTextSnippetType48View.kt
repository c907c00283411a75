package com.zomato.ui.lib.organisms.snippets.imagetext.v3type48

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 48 snippet; a tap on it reports its click action, when it has one, to [interaction]. */
class V3ImageTextSnippetType48View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType48> {

    /** Taps on a v3 image-text type 48 snippet. */
    interface Interaction {
        fun onV3ImageTextSnippetType48Click(data: ActionItemData?)
    }

    var snippetData: ZV3ImageTextSnippetDataType48? = null

    init {
        setOnClickListener(DispatchingClickListener(this, 17))
    }

    override fun setData(data: ZV3ImageTextSnippetDataType48?) {
        snippetData = data
    }
}
