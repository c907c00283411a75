package com.zomato.dining.resPageV2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/**
 * Gives the res page list's item decoration the spacing each row carries itself (the status
 * page's SpacingProvider does the same for its list).
 */
class ResPageSpacingConfigProvider(
    private val recyclerView: RecyclerView,
    private val fragment: ResPageV2Fragment
) : ItemDecorationWrapper.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // No custom spacing (null) when the position is out of range or the row has no
        // spacing configuration.
        return (ViewUtils3.getListItemOrNull(
            position,
            fragment.adapter.items
        ) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
