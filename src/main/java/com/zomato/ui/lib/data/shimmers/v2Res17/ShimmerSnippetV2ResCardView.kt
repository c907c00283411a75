/*
 * Static loading placeholder card that draws its skeleton from a layout and styles itself once, at
 * construction.
 */
package com.zomato.ui.lib.data.shimmers.v2Res17

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShimmerSnippetV2ResCardView(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ShimmerSnippetV2ResCardType17> {


    init {
        // Inflating into this view makes the layout's root children direct children of the card.
        inflate(context, R.layout.layout_shimmer_snippet_res_card_v2_type_17, this)
        // Full width and content height by default; a parent that adds the view with its own
        // params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val horizontalMargin = resources.getDimension(R.dimen.size_20)
        ViewUtils.applyHorizontalSpacing(horizontalMargin, 0, this)
        val color = ContextCompat.getColor(context, R.color.sushi_grey_100)
        val darkColor = ContextCompat.getColor(context, R.color.sushi_grey_400)
        // Light and dark greys go through the shared helper; the call on the surface colour below
        // comes later, so it runs last.
        ViewUtils.setBackgroundColors(this, color, darkColor)
        // Only bottom padding is given; the other sides are passed as null.
        ViewUtils.setPaddingDimens(this, null, null, null, R.dimen.dimen_16)
        elevation = resources.getDimension(R.dimen.sushi_spacing_mini)
        val currentContext = context
        if (currentContext != null) {
            setBackgroundColor(ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, currentContext))
        } else {
            background = null
        }
    }

    /**
     * Binding is a no-op; the placeholder never changes with data.
     */
    override fun setData(data: ShimmerSnippetV2ResCardType17?) {

    }
}
