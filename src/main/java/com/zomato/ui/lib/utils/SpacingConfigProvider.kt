package com.zomato.ui.lib.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/**
 * Spacing of a sheet's list: an item that carries its own spacing configuration keeps it; every
 * other item gets the spacing [spacingConfig] gives for its adapter position (a number, in
 * pixels), after it and, for the first item, before it.
 */
class SpacingConfigProvider(
    private val adapter: UniversalAdapter?,
    spacingConfig: (Int) -> Any?,
) : BaseSpacingConfigurationProvider(betweenSpacing = spacingConfig),
    ItemDecorationWrapper.SpacingConfigProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        (adapter?.getItemAt(position) as? SpacingConfigurationHolder)?.spacingConfiguration
            ?: super.getSpacingConfiguration(position, view, parent)
}
