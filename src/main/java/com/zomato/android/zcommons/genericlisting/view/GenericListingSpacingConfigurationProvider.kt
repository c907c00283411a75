package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/**
 * Spacing of the listing page's rows that carry their own spacing configuration; other rows get
 * none from here.
 */
class GenericListingSpacingConfigurationProvider(
    private val fragment: GenericListingFragment
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        (fragment.adapter?.getItem(position) as? SpacingConfigurationHolder)?.spacingConfiguration
}
