/*
 * Gives per-item spacing to a RecyclerView decoration by reading the item at each position from
 * the sheet's adapter.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

class ItemSpacingProvider(val sheet: GenericFormBottomSheet) : ItemDecorationWrapper.SpacingProvider {
    override fun getSpacingConfiguration(i: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // A missing adapter, or an item without a spacing configuration, yields null.
        val data = sheet.adapter?.getItemAt(i) as UniversalRvData?
        return (data as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
