/*
 * Keeps the last bound v2 type-83 data on a constraint layout and gives clicks to a listener
 * object that holds this view and a kind number.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.filters.type2.FilterClickListener
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The v2 type 83 text snippet; a tap reports onV2TextSnippetType83Interaction with the bound data. */
class V2ImageTextSnippetType83View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2TextSnippetDataType83> {

    /**
     * Unlike the frame-based views, this property's setter is `setSnippetData`, so it needs no JVM
     * rename to sit beside the `setData` override.
     */
    var snippetData: V2TextSnippetDataType83? = null

    /**
     * Registered once, so swapping the `interaction` var later never requires re-wiring the click
     * listener.
     */
    init {
        // The listener is built with this view instance itself.
        setOnClickListener(FilterClickListener(this, 10))
    }

    /**
     * Binding only stores the value; null clears the earlier data.
     */
    override fun setData(data: V2TextSnippetDataType83?) {
        snippetData = data
    }
}
