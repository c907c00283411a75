package com.zomato.ui.lib.organisms.snippets.imagetext.type47

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The image-text type-47 snippet; keeps the bound data, whose button the lazy readers use. */
class ImageTextSnippetType47View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType47> {

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType47? = null

    override fun setData(data: ImageTextSnippetDataType47?) {
        this.data = data
    }
}
