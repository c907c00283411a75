package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import ticketnew.android.ui.R

/**
 * Spacing of the items in the horizontal list of a type 7 radio button: the base spacing after
 * each item but the last. The adapter is read through [adapterSupplier] at layout time, because
 * the snippet only builds it when data is bound.
 */
class RadioButtonType7SpacingConfig(
    val adapterSupplier: () -> Any?
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val itemCount = (adapterSupplier() as? UniversalAdapter)?.itemCount ?: 0
        if (position >= itemCount - 1) return null
        val spacing = view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        return BaseSpacingConfigurationProvider.SimpleSpacingConfiguration(
            Int.MIN_VALUE,
            spacing,
            Int.MIN_VALUE,
            Int.MIN_VALUE
        )
    }
}
