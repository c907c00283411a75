/*
 * Snippet view that only remembers the last bound model; binding changes nothing on screen. Its
 * single click listener is created once in init and is given this view, so a later bind needs no
 * new listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The v2 type 3 image-text snippet; a tap reports onImageTextType3V2Click with the bound data. */
class ImageTextType3V2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType3> {

    /**
     * Null until setData runs; a null bind sets it back to null.
     */
    var currentData: V2ImageTextSnippetDataType3? = null

    init {
        setOnClickListener(ClickDispatcher2(this, 13))
    }

    override fun setData(data: V2ImageTextSnippetDataType3?) {
        currentData = data
    }
}
