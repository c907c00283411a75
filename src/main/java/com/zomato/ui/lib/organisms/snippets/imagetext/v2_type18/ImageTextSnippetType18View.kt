/*
 * Binding only stores the model and draws nothing from it. The one click listener, set at
 * construction, is handed this view rather than the model, so the listener holds the view and not
 * a copy of the data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.container.type1.ContainerClickListener
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 18 snippet; a tap reports onZV2ImageTextSnippetType18Clicked with the bound data, then
 * tracks the click.
 */
class ImageTextSnippetType18View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType18> {

    @JvmField
    var data: V2ImageTextSnippetDataType18? = null

    init {
        setOnClickListener(ContainerClickListener(this, 7))
    }

    override fun setData(data: V2ImageTextSnippetDataType18?) {
        // Replaces any earlier model; a null bind is stored as null.
        this.data = data
    }
}
