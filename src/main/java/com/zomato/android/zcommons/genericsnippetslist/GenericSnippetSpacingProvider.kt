/*
 * Resolves RecyclerView item spacing from the items themselves, reading the fragment's current
 * adapter on every lookup.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

class GenericSnippetSpacingProvider(val fragment: GenericSnippetDialogFragment) :
    ItemDecorationWrapper.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(
        position: Int,
        child: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        val data = fragment.adapter?.getItem(position)
        // Null when the adapter is unset or the item isn't a SpacingConfigurationHolder; child and
        // parent go unused.
        return (data as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
