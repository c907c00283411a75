package com.zomato.ui.lib.organisms.snippets.filters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener

/** The container of a filters snippet; a tap lays it out and draws it again. */
class FiltersSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnClickListener(GalleryClickListener(this, 8))
    }

    /** Lays the filters out and draws them again. */
    fun refresh() {
        requestLayout()
        invalidate()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
