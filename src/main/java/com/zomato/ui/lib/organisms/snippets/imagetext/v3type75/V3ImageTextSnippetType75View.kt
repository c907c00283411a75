package com.zomato.ui.lib.organisms.snippets.imagetext.v3type75

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * View of the v3 image-text type 75 snippet. Its data carries only the shared snippet fields, so
 * binding keeps the data and nothing more.
 */
class V3ImageTextSnippetType75View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType75> {

    @set:JvmName("setDataValue") var data: V3ImageTextSnippetDataType75? = null

    override fun setData(data: V3ImageTextSnippetDataType75?) {
        this.data = data
    }
}
