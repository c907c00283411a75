/*
 * Supplies each position's spacing to ItemDecorationWrapper from the fragment's adapter item. It
 * returns the item's spacingConfiguration when the item is a SpacingConfigurationHolder and null
 * otherwise, and the view and parent arguments are not read.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

class CartSpacingProvider(val fragment: ZomatoPayV3CartFragment): ItemDecorationWrapper.SpacingProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        val data = fragment.adapter.getItem(position) as? SpacingConfigurationHolder
        return data?.spacingConfiguration
    }

}
