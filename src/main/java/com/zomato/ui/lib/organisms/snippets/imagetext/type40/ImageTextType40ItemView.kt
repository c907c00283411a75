package com.zomato.ui.lib.organisms.snippets.imagetext.type40

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.notification.ActionClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One item of the image-text type-40 snippet; a tap reports the bound item to [interaction] (ActionClickListener type 11).
 */
class ImageTextType40ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType40> {

    /** Taps on the snippet. */
    interface Interaction {
        fun onType40ItemClicked(data: ImageTextSnippetDataType40?)
    }

    var itemData: ImageTextSnippetDataType40? = null

    init {
        setOnClickListener(ActionClickListener(this, 11))
    }

    override fun setData(data: ImageTextSnippetDataType40?) {
        itemData = data
    }
}
