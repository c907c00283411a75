/*
 * Dark loading placeholder that inflates a layout, then colours its shimmer blocks and overlays
 * gradients on top. All styling happens once in init, and setData ignores its argument. The two
 * views are found by id after inflation, and the later colour and gradient steps use them.
 */
package com.zomato.ui.lib.data.shimmers.v3type50

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShimmerSnippetV3Type50View(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(ctx, attrs, defStyle),
    DataBindable<ShimmerSnippetV3Type50Data?> {
    /**
     * Assigned in init, so it is non-null after construction.
     */
    val shimmerContainer: FrameLayout
    /**
     * Overlay view that fades from opaque to transparent night 500.
     */
    val gradientLayout: View

    override fun setData(data: ShimmerSnippetV3Type50Data?) {
    }

    init {
        // Inflation must come first, or the findViewById calls below would find nothing.
        inflate(context, R.layout.layout_shimmer_snippet_v3_type_50, this)
        val horizontalPadding =
            context.resources.getDimension(R.dimen.sushi_spacing_loose)
        ViewUtils.applyHorizontalSpacing(horizontalPadding, 0, this)
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.sushi_night_100
            )
        )
        shimmerContainer = findViewById(R.id.shimmer_container)
        gradientLayout = findViewById(R.id.gradient)
        // Only direct children are coloured; nested views keep their layout colours.
        for (index in 0 until shimmerContainer.childCount) {
            shimmerContainer[index].setBackgroundColor(
                ViewUtils.getColorFromData(context, ColorData("grey", "100", alpha = 0.8))
                    ?: ThemeUtils.getColorFromRes(context, R.color.sushi_black)
            )
        }

        // The two stops have the same colour, and only alpha drops from 1.0 to 0.0.
        ViewUtils.setGradientBackground(
            gradientLayout, gradient = GradientColorData(
                listOf(
                    ColorData("night", "500", alpha = 1.0),
                    ColorData("night", "500", alpha = 0.0)
                )
            )
        )

        // The container's own background gets a three-stop grey gradient, with alpha rising from
        // 0.7 to 0.9 under the coloured children.
        ViewUtils.setGradientBackground(
            shimmerContainer, gradient = GradientColorData(
                listOf(
                    ColorData("grey", "100", alpha = 0.7),
                    ColorData("grey", "100", alpha = 0.8),
                    ColorData("grey", "500", alpha = 0.9)
                )
            )
        )
    }
}
