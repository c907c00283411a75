/*
 * Draws a thin separator row in a RecyclerView. It starts at pico height and grey color, and each
 * setData call applies visibility, side indentation, vertical margins and height from
 * ResSeperatorData. separatorHeight caches the last applied pixel height, so layout params are
 * rebuilt only when the height really changes. A null bind leaves the view unchanged.
 */
package com.zomato.ui.lib.organisms.separator.resseparator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import ticketnew.android.ui.R

class ResSeparatorView(
    context: Context,
    attrs: AttributeSet? = null
) : NitroZSeparator(context, attrs), DataBindable<ResSeperatorData> {

    /**
     * This is a pixel height. It starts at the same pico resource that ResSeperatorData uses by
     * default, so binding default data never rebuilds the params.
     */
    var separatorHeight =
        AtomicContextHolder.getDimenSize(
            R.dimen.sushi_spacing_pico
        )

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            separatorHeight
        )
        setSeparatorColor(ThemeUtils.getColor(context, R.color.sushi_grey_100))
    }

    override fun setData(data: ResSeperatorData?) {
        if(data == null) return

        // The raw int goes straight to View.visibility. The data default of 0 equals View.VISIBLE.
        visibility = data.visiblity

        // Indents both sides only when the data carries no spacing configuration.
        setBothSideIntented(data.spacingConfiguration == null)

        val topPadding = if(data.topPaddingEnabled)
            AtomicContextHolder.getDimenSize(
                R.dimen.sushi_spacing_extra
            ) else 0

        // bottomCustomPadding is a dimen resource id. When bottom padding is disabled the result
        // is 0 even if a custom value is set.
        val bottomPadding = if(data.bottomPaddingEnabled) {
            data.bottomCustomPadding?.let {
                AtomicContextHolder.getDimenSize(it)
            } ?: AtomicContextHolder.getDimenSize(
                R.dimen.sushi_spacing_extra
            )
        } else {
            0
        }

        // Left and right are passed as null, so this call supplies only the vertical margins.
        ViewUtils2.updateMargins(
            this,
            left = null,
            top = topPadding,
            right = null,
            bottom = bottomPadding
        )
        // customHeight is a resource id, resolved to pixels on every bind.
        val customHeight = AtomicContextHolder.getDimenSize(data.customHeight)
        if(separatorHeight != customHeight) {
            // Copying the current MarginLayoutParams keeps the margins set just above. For
            // example, a pico-to-pico bind skips this block, while a larger dimen builds new
            // params and updates the cache.
            val params =
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { RecyclerView.LayoutParams(it) }
                    ?: RecyclerView.LayoutParams(layoutParams)).apply {
                    height = customHeight
                }
            this.layoutParams = params
            separatorHeight = customHeight
        }
    }
}
