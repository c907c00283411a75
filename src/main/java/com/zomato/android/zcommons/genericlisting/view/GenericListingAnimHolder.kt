package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.SpacingConfigHolder
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/**
 * Margins of the listing page's rows that carry a padding config (their spacingConfigData, in
 * pixels); a side the config leaves out, and every other row, gets none from here.
 */
class GenericListingAnimHolder(
    private val fragment: GenericListingFragment
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val config = (fragment.adapter?.getItem(position) as? SpacingConfigHolder)?.spacingConfigData ?: return null
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = config.startPadding ?: Int.MIN_VALUE
            override fun getRightSpacing(): Int = config.endPadding ?: Int.MIN_VALUE
            override fun getTopSpacing(): Int = config.topPadding ?: Int.MIN_VALUE
            override fun getBottomSpacing(): Int = config.bottomPadding ?: Int.MIN_VALUE
        }
    }
}
