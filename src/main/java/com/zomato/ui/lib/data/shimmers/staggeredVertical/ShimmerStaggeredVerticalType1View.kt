/*
 * Placeholder view for a staggered vertical item. It only inflates its layout into itself and sets
 * no layout params, so its size is left to whatever adds it. setData ignores the bound model.
 */
package com.zomato.ui.lib.data.shimmers.staggeredVertical

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShimmerStaggeredVerticalType1View
@JvmOverloads
constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr),
    DataBindable<ShimmerStaggeredVerticalType1> {

    init {
        inflate(context, R.layout.layout_shimmer_staggered_vertical_type_1, this)
    }

    override fun setData(data: ShimmerStaggeredVerticalType1?) {
        // no-op.
    }
}
