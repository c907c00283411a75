/*
 * Tab-row loading placeholder built as a ConstraintLayout. The init block inflates its layout,
 * takes the parent's width with wrap-content height, then pads itself and sets shadow colours.
 * setData has an empty body, so the row looks the same for any bound model.
 */
package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShimmerTabSnippetDataType5View
@JvmOverloads
constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr),
    DataBindable<ShimmerTabSnippetDataType5> {

    init {
        inflate(context, R.layout.layout_shimmer_tab_snippet_type_5, this)
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The four padding values pair up, with base spacing in the first and third slots and
        // femto spacing in the second and fourth.
        ViewUtils2.setPaddingFromDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto
        )
        // Only shadow colours are set, and this view assigns no elevation.
        ViewUtils2.setShadowColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
    }

    override fun setData(data: ShimmerTabSnippetDataType5?) {}
}
