package com.zomato.android.zcommons.filters.decorations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/**
 * Spacing of a filter list: each row gets the spacing it carries itself (rows that hold no spacing
 * configuration get no offset).
 */
class FilterDecoration(adapter: UniversalAdapter?) : ItemDecorationWrapper(
    object : SpacingConfigurationProvider {
        override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
            (adapter?.getItem(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
)
