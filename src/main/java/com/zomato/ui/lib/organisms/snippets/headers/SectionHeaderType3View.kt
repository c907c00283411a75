package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-3 section header. [SectionHeaderType3] carries only the common snippet fields, so the
 * view keeps the bound data and shows nothing of its own.
 */
class SectionHeaderType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SectionHeaderType3> {

    var currentData: SectionHeaderType3? = null

    override fun setData(data: SectionHeaderType3?) {
        currentData = data
    }
}
