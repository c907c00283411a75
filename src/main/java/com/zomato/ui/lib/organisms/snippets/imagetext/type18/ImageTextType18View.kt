package com.zomato.ui.lib.organisms.snippets.imagetext.type18

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-18 snippet; a tap reports the bound data to [interaction]
 * (ClickActionDispatcher case 14).
 */
class ImageTextType18View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType18> {

    /** Taps on an image-text type-18 snippet. */
    interface Interaction {
        fun onImageTextType18Click(data: ImageTextSnippetDataType18?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType18? = null

    init {
        setOnClickListener(ClickActionDispatcher(this, 14))
    }

    override fun setData(data: ImageTextSnippetDataType18?) {
        this.data = data
    }
}
