/*
 * A ConstraintLayout that keeps the bound V2ImageTextSnippetDataType71 and installs one click
 * listener when it is built; it adds no child views and draws nothing from the data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type71

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** The v2 type 71 snippet; a tap reports onV2Type71SnippetClick with the bound data. */
class ImageTextV2Type71View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType71> {

    @JvmField
    var data: V2ImageTextSnippetDataType71? = null

    init {
        setOnClickListener(OnClickDispatcher(this, 12))
    }

    /**
     * Only stores the item and changes nothing on screen; passing null clears the stored data.
     */
    override fun setData(data: V2ImageTextSnippetDataType71?) {
        this.data = data
    }
}
