package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/**
 * Side spacing of the gift card lists: every item of [adapter] gets [horizontal] pixels on its
 * left and right, and keeps its own top and bottom spacing.
 */
class UiConstants(
    private val horizontal: Int,
    private val adapter: UniversalAdapter
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        if (position < 0 || position >= adapter.itemCount) return null
        return BaseSpacingConfigurationProvider.SimpleSpacingConfiguration(
            horizontal, horizontal, Int.MIN_VALUE, Int.MIN_VALUE
        )
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
