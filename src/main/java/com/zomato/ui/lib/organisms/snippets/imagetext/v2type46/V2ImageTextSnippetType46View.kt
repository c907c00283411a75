/*
 * Stores the bound data and relies on one click handler, built with this view and installed at
 * construction, to report taps.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type46

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The v2 type 46 snippet; a tap hands the bound data (null included) to the listener. */
class V2ImageTextSnippetType46View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: V2ImageTextSnippetType46Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType46> {

    @JvmField
    var data: V2ImageTextSnippetDataType46? = null

    init {
        // The handler is created once and holds the view, not the data, so rebinding never needs
        // to replace it.
        setOnClickListener(GalleryClickListener(this, 11))
    }

    override fun setData(data: V2ImageTextSnippetDataType46?) {
        // Only stores the data; no child views change here.
        this.data = data
    }
}
