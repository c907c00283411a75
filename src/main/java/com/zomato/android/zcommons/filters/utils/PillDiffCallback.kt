package com.zomato.android.zcommons.filters.utils

import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * Compares the pills of a rail: the same item when they stand for the same filter key or button
 * modal key, unchanged when the filter hashes alike.
 */
class PillDiffCallback : UniversalDiffCallback<UniversalRvData>() {

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        if (oldItem is PillRenderer.PillData && newItem is PillRenderer.PillData) {
            return key(oldItem) != null && key(oldItem) == key(newItem)
        }
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        if (oldItem is PillRenderer.PillData && newItem is PillRenderer.PillData) {
            return CommonsUiUtils.filterDataHashCode(oldItem) == CommonsUiUtils.filterDataHashCode(newItem)
        }
        return oldItem == newItem
    }

    private fun key(data: PillRenderer.PillData): String? = when (val item = data.data) {
        is com.zomato.android.zcommons.filters.data.FilterObject.FilterItem -> item.key
        is com.zomato.android.zcommons.filters.data.FilterObject.FilterButtonState -> item.modalKey
        else -> null
    }
}
