package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import ticketnew.android.ui.R

/**
 * Paints the v2 type 70 snippet's bottom gradient from the loaded image's palette: transparent at
 * the top to the image's dark muted colour (black when the palette has none) at the bottom.
 */
class PaletteColorListener(
    private val context: Context,
    private val view: ImageTextSnippetType70View,
) : Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        val defaultColor = ContextCompat.getColor(context, R.color.sushi_black)
        val color = palette?.getDarkMutedColor(defaultColor) ?: defaultColor
        view.bottomGradientView.background =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, color))
    }
}
