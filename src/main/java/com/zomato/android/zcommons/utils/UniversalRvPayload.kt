/*
 * Describes single edit operations on a UniversalAdapter's list. applyPayloads replays each kind
 * through the adapter call that matches it.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

sealed class UniversalRvPayload {
    class AddItem(val position: Int, val item: UniversalRvData) : UniversalRvPayload()
    class RemoveItem(val position: Int) : UniversalRvPayload()
    class MoveItem(val fromPosition: Int, val toPosition: Int) : UniversalRvPayload()
    class ReplaceItem(val position: Int, val item: UniversalRvData) : UniversalRvPayload()
    /**
     * The payload is passed as is to adapter.updateItem.
     */
    class ItemPayload(val position: Int, val payload: Any) : UniversalRvPayload()
    class AddItems(val position: Int, val itemList: List<UniversalRvData>) : UniversalRvPayload()
}
