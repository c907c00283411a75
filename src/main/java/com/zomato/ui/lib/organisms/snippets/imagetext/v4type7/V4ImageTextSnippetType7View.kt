package com.zomato.ui.lib.organisms.snippets.imagetext.v4type7

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.form.ActionClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v4 image-text type-7 snippet. A tap on its content reports the bound data to [interaction]
 * (form ActionClickListener kind 11).
 */
class V4ImageTextSnippetType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetType7Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType7> {

    interface V4ImageTextSnippetType7Interaction {
        fun onV4ImageTextSnippetType7Clicked(data: V4ImageTextSnippetDataType7?)
    }

    @set:JvmName("setDataValue") var data: V4ImageTextSnippetDataType7? = null

    /** The snippet's content, the child that takes the taps. */
    val content: LinearLayout = LinearLayout(context)

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.setOnClickListener(ActionClickListener(this, 11))
    }

    override fun setData(data: V4ImageTextSnippetDataType7?) {
        this.data = data
    }
}
