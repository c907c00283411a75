package com.zomato.ui.lib.organisms.snippets.imagetext.v3type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** V3 image-text type 2 snippet; a tap anywhere on it reports its data to [listener]. */
class V3ImageTextSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val listener: Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType2> {

    /** Taps on a v3 image-text type 2 snippet. */
    interface Listener {
        fun onItemClicked(data: V3ImageTextSnippetDataType2?)
    }

    @JvmField var data: V3ImageTextSnippetDataType2? = null

    init {
        setOnClickListener(GalleryClickListener(this, 13))
    }

    override fun setData(data: V3ImageTextSnippetDataType2?) {
        this.data = data
    }
}
