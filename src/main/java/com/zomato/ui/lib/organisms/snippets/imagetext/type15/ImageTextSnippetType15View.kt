/*
 * A frame view for one type-15 snippet. Its click lambda reads the interaction and data fields at
 * tap time, so both can be set or changed after construction without attaching a new listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type15

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-15 snippet. A tap reports the bound data to [interaction], which is set after
 * construction.
 */
class ImageTextSnippetType15View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType15> {

    interface Interaction {
        fun onSnippetClicked(data: ImageTextSnippetDataType15?)
    }

    /**
     * While this is null, a tap does nothing.
     */
    var interaction: Interaction? = null

    /**
     * The JVM rename keeps this setter from clashing with the DataBindable setData below.
     */
    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType15? = null

    init {
        setOnClickListener { interaction?.onSnippetClicked(data) }
    }

    override fun setData(data: ImageTextSnippetDataType15?) {
        this.data = data
    }
}
