/*
 * Draws a thin vertical line whose size and gradient come from the bound item data. Construction
 * gives the view default layout params, and setData later changes those params in place, so the
 * defaults in both places must stay in step.
 */
package com.zomato.ui.lib.organisms.separator.verticalseparator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class VerticalSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DataBindable<VerticalSeparatorItemData> {

    /**
     * The params exist from construction, so setData can set height and width on them without a
     * null check.
     */
    init {
        this.layoutParams = ViewGroup.LayoutParams(
            getDimenPx(R.dimen.sushi_spacing_pico, context),
            getDimenPx(R.dimen.size_30, context)
        )
    }

    private fun setupBackground(data: VerticalSeparatorItemData?) {
        // Without a gradient from the data, a grey line fading out at both ends is used.
        val bgGradient = data?.bgGradient ?: GradientColorData(
            colors = listOf(
                ColorData("grey", "800", alpha = 0.2),
                ColorData("grey", "800", alpha = 0.8),
                ColorData("grey", "800", alpha = 0.8),
                ColorData("grey", "800", alpha = 0.2)
            )
        )

        // The gradient runs top to bottom, so the default's 0.2-alpha stops fall at the two ends
        // of the line.
        background = bgGradient.getLinearGradientColorDrawable(
            context,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    override fun setData(data: VerticalSeparatorItemData?) {
        // Null data keeps the current size and background.
        data ?: return
        // A height of 40 becomes 40 dp in pixels, and a null height falls back to the construction
        // default.
        layoutParams.height = data.height?.dpToPx() ?: getDimenPx(R.dimen.size_30, context)
        layoutParams.width = data.width?.dpToPx() ?: getDimenPx(R.dimen.sushi_spacing_pico, context)
        // Reassigning the same object calls setLayoutParams, which requests a new layout; changing
        // the fields alone would not.
        layoutParams = layoutParams
        setupBackground(data)
    }
}
