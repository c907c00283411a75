/*
 * Keeps the last bound type-41 item for its one click listener, which is attached once in the
 * constructor; binding only stores the item and changes no view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type41

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.bottomContainer.type1.ActionClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-41 snippet; a tap reports the bound data to [interaction] (ActionClickListener kind 9).
 */
class ImageTextType41Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType41> {

    /** Taps on the snippet. */
    interface Interaction {
        fun onImageTextType41Click(data: ImageTextSnippetDataType41?)
    }

    /**
     * The setter is renamed for the JVM because a plain property setter would compile to the same
     * setData signature as the DataBindable override and clash.
     */
    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType41? = null

    init {
        setOnClickListener(ActionClickListener(this, 9))
    }

    override fun setData(data: ImageTextSnippetDataType41?) {
        this.data = data
    }
}
