package com.zomato.ui.lib.organisms.snippets.imagetext.v2type28

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.imagetext.type25.MultiTypeClickListener
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 28 snippet; a tap reports onV2Type28ItemClicked with the item bound when the tap
 * listener was set. Without data the snippet takes no taps.
 */
class V2ImageTextType28View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var clickListener: IBaseCommonSnippetInteractionProvider? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType28> {

    var currentData: V2ImageTextSnippetDataType28? = null

    override fun setData(data: V2ImageTextSnippetDataType28?) {
        currentData = data
        setOnClickListener(data?.let { MultiTypeClickListener(4, this, it) })
        isClickable = data != null
    }
}
