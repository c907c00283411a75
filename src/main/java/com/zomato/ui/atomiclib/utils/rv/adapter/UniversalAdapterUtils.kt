package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Updates handed to a UniversalAdapter from observers: item updates, new lists and payloads for
 * every row.
 */
object UniversalAdapterUtils {

    /**
     * An update that is one of the adapter's items rebinds that row; any other update goes to
     * onEvent.
     */
    @JvmStatic
    fun handleItemUpdate(adapter: UniversalAdapter?, update: Any, onEvent: (Any) -> Unit) {
        val index = adapter?.let { a -> (0 until a.itemCount).firstOrNull { a.getItem(it) === update } } ?: -1
        if (index >= 0) {
            adapter?.notifyItemChanged(index)
        } else {
            onEvent(update)
        }
    }

    /** UniversalAdapter.updateItems(payload, onItemUpdated) for Java callers; a null payload does nothing. */
    @JvmStatic
    fun updateItems(adapter: UniversalAdapter?, payload: Any?, onItemUpdated: (UniversalRvData) -> Unit) {
        payload ?: return
        adapter?.updateItems(payload, onItemUpdated)
    }

    /**
     * Hands payload to every row of the adapter (the rows that show media pick it up), then runs
     * onSent when it is a Runnable or a function.
     */
    @JvmStatic
    fun sendMediaPayload(adapter: UniversalAdapter, payload: Any, onSent: Any?) {
        adapter.updateWithPayload(payload)
        when (onSent) {
            is Runnable -> onSent.run()
            is Function0<*> -> onSent.invoke()
        }
    }
}

/** Notifies with payload each item for which predicate(item, position) holds. */
fun UniversalAdapter.updatePayloadForItems(payload: Any?, predicate: (UniversalRvData, Int) -> Boolean) {
    itemsList.forEachIndexed { position, item ->
        if (predicate(item, position)) notifyItemChanged(position, payload)
    }
}

/** Notifies with payload each item for which shouldUpdate(item, payload) holds. */
fun UniversalAdapter.updateWithPayload(payload: Any, shouldUpdate: (UniversalRvData, Any) -> Boolean) {
    updatePayloadForItems(payload) { item, _ -> shouldUpdate(item, payload) }
}

/**
 * Hands payload (an update for every row, such as a shimmer change) to each item: onItemUpdated
 * runs on the item, then its row rebinds with payload as a partial update.
 */
fun UniversalAdapter.updateItems(payload: Any, onItemUpdated: (UniversalRvData) -> Unit) {
    itemsList.forEachIndexed { position, item ->
        onItemUpdated(item)
        notifyItemChanged(position, payload)
    }
}
