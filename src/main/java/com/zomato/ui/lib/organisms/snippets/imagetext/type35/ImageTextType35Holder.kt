package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.crystal.ui.CrystalClickListener2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-35 snippet on its rounded bg colour; a tap reports the bound data to
 * [listener] (CrystalClickListener2 kind 4).
 */
class ImageTextType35Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType35> {

    /** Taps on an image-text type-35 snippet. */
    interface Listener {
        fun onImageTextType35Click(data: ImageTextSnippetDataType35?)
    }

    override fun setData(data: ImageTextSnippetDataType35?) {
        // The listener carries the data it was set with, so it is set again on each bind.
        setOnClickListener(CrystalClickListener2(4, this, data))
        data ?: return
        ViewUtils2.applyBackgroundAndBorder(
            this,
            ViewUtils2.resolveColorOrNull(context, data.bgColor),
            data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        )
    }
}
