/*
 * Feeds per-item spacing to the RecyclerView decoration: items implementing
 * SpacingConfigurationHolder supply their own configuration, and any other item gives null. The
 * view and parent arguments are not consulted.
 */
package com.zomato.android.zcommons.genericForm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

class GenericFormSpacingProvider(val adapter: UniversalAdapter) : ItemDecorationWrapper.SpacingConfigProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        return (adapter.getItemAt(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }

}
