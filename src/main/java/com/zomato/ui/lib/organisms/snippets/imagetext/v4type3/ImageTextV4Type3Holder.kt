package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v4 type-3 snippet. A tap reports the bound data's click action to [listener] and is tracked
 * (TypedClickListener kind 16).
 */
class ImageTextV4Type3Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: ImageTextV4Type3Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType3Data> {

    @JvmField
    var data: V4ImageTextSnippetDataType3Data? = null

    init {
        setOnClickListener(TypedClickListener(this, 16))
    }

    override fun setData(data: V4ImageTextSnippetDataType3Data?) {
        this.data = data
    }
}
