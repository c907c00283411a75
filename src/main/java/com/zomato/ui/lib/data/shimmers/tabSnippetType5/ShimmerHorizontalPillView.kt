/*
 * Horizontal pill loading row built as a LinearLayout. The init block inflates its layout into
 * itself, then fills the parent width with wrap-content height. It adds base spacing on the left
 * and right and sets shadow colours. No elevation is assigned here, and setData has no body.
 */
package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShimmerHorizontalPillView @JvmOverloads constructor
(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0

) : LinearLayout(ctx, attributeSet, defStyleAttr), DataBindable<ShimmerHorizontalPillData> {
    init {
        inflate(context, R.layout.layout_shimmer_horizontal_pill, this)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the left and right spacing are passed, and both use sushi_spacing_base.
        ViewUtils2.setSpacing(
            this,
            left = R.dimen.sushi_spacing_base, right = R.dimen.sushi_spacing_base
        )
        ViewUtils2.setShadowColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
    }
    override fun setData(data: ShimmerHorizontalPillData?) {}
}
