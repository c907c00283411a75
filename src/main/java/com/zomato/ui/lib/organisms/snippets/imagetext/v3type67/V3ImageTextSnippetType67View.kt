/*
 * Holds the bound type 67 data in a public field and sets one click listener on the whole view at
 * construction; binding only swaps the data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type67

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 67 snippet; a tap on it reports its click action to [listener]. */
class V3ImageTextSnippetType67View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: V3ImageTextSnippetType67Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType67> {

    @JvmField var data: V3ImageTextSnippetDataType67? = null

    init {
        // Set once, before any data is bound, and given the view itself rather than the data, so
        // setData never needs to replace it.
        setOnClickListener(GalleryClickListener(this, 14))
    }

    override fun setData(data: V3ImageTextSnippetDataType67?) {
        this.data = data
    }
}
