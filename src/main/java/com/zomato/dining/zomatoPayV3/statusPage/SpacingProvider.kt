/*
 * Gives the item decoration the spacing for each position by reading the fragment adapter's items.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

class SpacingProvider(
    private val fragment: ZPayDiningStatusFragment
) : ItemDecorationWrapper.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // Null, meaning no spacing configuration, comes back when getListItemOrNull gives null or
        // the item does not implement SpacingConfigurationHolder.
        return (ViewUtils3.getListItemOrNull(
            position,
            fragment.adapter.items
        ) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
