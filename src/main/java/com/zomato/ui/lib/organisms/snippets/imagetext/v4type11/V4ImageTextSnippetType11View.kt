package com.zomato.ui.lib.organisms.snippets.imagetext.v4type11

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.filters.ClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v4 image-text type-11 snippet; a tap reports the bound data's click action to [listener]
 * (ClickActionHandler kind 11).
 */
class V4ImageTextSnippetType11View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetType11Data> {

    /** Taps on a v4 image-text type-11 snippet. */
    interface Listener {
        fun onV4ImageTextSnippetType11Clicked(clickAction: ActionItemData?)
    }

    @set:JvmName("setDataValue") var data: V4ImageTextSnippetType11Data? = null

    init {
        setOnClickListener(ClickActionHandler(this, 11))
    }

    override fun setData(data: V4ImageTextSnippetType11Data?) {
        this.data = data
    }
}
