package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.dining.resPageV2.ResPageActionClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 29 snippet; a tap hands the item bound when the tap listener was set to the
 * listener. Without data the snippet takes no taps.
 */
class V2ImageTextSnippetType29View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: V2ImageTextSnippetType29Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType29> {

    var currentData: V2ImageTextSnippetDataType29? = null

    override fun setData(data: V2ImageTextSnippetDataType29?) {
        currentData = data
        setOnClickListener(data?.let { ResPageActionClickListener(3, this, it) })
        isClickable = data != null
    }
}
