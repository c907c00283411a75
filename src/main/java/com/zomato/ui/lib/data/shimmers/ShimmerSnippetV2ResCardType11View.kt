/*
 * Builds a fixed-height loading-card placeholder. The init block inflates the layout into the view
 * itself, then sets the size, rounded corners, elevation with shadow colours and a surface
 * background. setData ignores its argument, so the card looks the same whatever model it is bound
 * to.
 */
package com.zomato.ui.lib.data.shimmers

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShimmerSnippetV2ResCardType11View @JvmOverloads constructor(
        ctx: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
) :
        FrameLayout(ctx, attributeSet, defStyleAttr),
        DataBindable<ShimmerSnippetV2ResCardType11> {
    init {

        inflate(context, R.layout.layout_shimmer_snippet_res_card_v2_type_11, this)
        // Width matches the parent, and height is fixed to the size_250 dimension in pixels.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.size_250),
        )
        ViewUtils2.setRoundedCornerBackground(
            resources.getDimension(R.dimen.size_20),
            Color.TRANSPARENT,
            this,
        )
        ViewUtils2.setElevationAndShadowColors(
            this,
            resources.getDimension(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_400),
        )

        // This runs last, so the surface token colour is applied after the corner and shadow
        // helpers have run.
        setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
    }

    /**
     * Has an empty body, so passing any model or null leaves the view unchanged.
     */
    override fun setData(data: ShimmerSnippetV2ResCardType11?) {}
}
