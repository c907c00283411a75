package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.login.ui.views.SnippetClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-38 menu item snippet; a tap reports the bound item's description as expanded to [interaction] (SnippetClickListener type 9).
 */
class ImageTextSnippetType38View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType38> {

    /** Taps on the snippet. */
    interface Interaction {
        fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?)
    }

    @set:JvmName("setDataValue") var data: ImageTextSnippetDataType38? = null

    init {
        setOnClickListener(SnippetClickListener(this, 9))
    }

    override fun setData(data: ImageTextSnippetDataType38?) {
        this.data = data
    }
}
