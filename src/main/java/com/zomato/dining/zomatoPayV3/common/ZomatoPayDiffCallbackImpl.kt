package com.zomato.dining.zomatoPayV3.common

import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * Diff of the pay pages' rows: a row is the same item when both carry the same id, and unchanged
 * when both carry the same comparison hash. Rows without an id or hash always rebind.
 */
class ZomatoPayDiffCallbackImpl : UniversalDiffCallback<UniversalRvData>() {

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        val oldId = (oldItem as? Identifiable)?.id ?: return false
        return oldId == (newItem as? Identifiable)?.id
    }

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        val oldHash = (oldItem as? Identifiable)?.comparisonHash ?: return false
        return oldHash == (newItem as? Identifiable)?.comparisonHash
    }
}
