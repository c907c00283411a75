package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import ticketnew.android.ui.R

/**
 * Spacing of the snippets nested in a type-10 restaurant card: an item that carries its own
 * spacing keeps it; any other item after the first gets a base gap above it.
 */
class V2ResCardType10SpacingConfiguration(
    private val adapter: UniversalAdapter?,
    context: Context
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    private val baseSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        (adapter?.getItem(position) as? SpacingConfigurationHolder)?.spacingConfiguration?.let { return it }
        if (position == 0) return null
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = Int.MIN_VALUE
            override fun getRightSpacing(): Int = Int.MIN_VALUE
            override fun getTopSpacing(): Int = baseSpacing
            override fun getBottomSpacing(): Int = Int.MIN_VALUE
        }
    }
}
