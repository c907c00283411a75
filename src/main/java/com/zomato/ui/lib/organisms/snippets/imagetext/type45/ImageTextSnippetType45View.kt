package com.zomato.ui.lib.organisms.snippets.imagetext.type45

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The image-text type-45 snippet; a tap reports the bound data to [interaction]. */
class ImageTextSnippetType45View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Type45Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType45> {

    /** Taps on an image-text type-45 snippet. */
    interface Type45Interaction {
        fun onType45Clicked(type45: ImageTextSnippetDataType45?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType45? = null

    init {
        // Reads the data field when clicked, so the listener set once reports the latest item.
        setOnClickListener { interaction?.onType45Clicked(data) }
    }

    override fun setData(data: ImageTextSnippetDataType45?) {
        this.data = data
    }
}
