/*
 * Builds an image-snippet loading tile as a ConstraintLayout. The init block inflates the layout,
 * then sets a fixed height, rounded corners, dimen_12 margins, shadow colours, elevation and a
 * grey background. setData does nothing, so binding any model leaves the tile unchanged.
 */
package com.zomato.ui.lib.data.shimmers.imageType13

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShimmerImageSnippetDataType13View @JvmOverloads constructor
(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0

) : ConstraintLayout(ctx, attributeSet, defStyleAttr), DataBindable<ShimmerImageSnippetDataType13> {
    init {
        inflate(context, R.layout.layout_shimmer_image_snippet_type_13, this)
        // The height comes from the size_180 dimension through ViewUtils2, and the width matches
        // the parent.
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            ViewUtils2.getDimenPixelSize(R.dimen.size_180, context)
        )
        ViewUtils2.setRoundedCornerBackground(
            resources.getDimension(R.dimen.sushi_spacing_extra),
            Color.TRANSPARENT,
            this
        )
        // Both the default margin argument and the end margin use the dimen_12 resource.
        ViewUtils2.setMarginsFromDimens(this, R.dimen.dimen_12, marginEnd = R.dimen.dimen_12)
        ViewUtils2.setShadowColors(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_100),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
        // Elevation is set directly on the view rather than through the combined helper.
        elevation = resources.getDimension(R.dimen.sushi_spacing_mini)
        // The background uses grey_100, the same colour passed as the first shadow colour above.
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.sushi_grey_100
            )
        )
    }

    override fun setData(data: ShimmerImageSnippetDataType13?) {}
}
