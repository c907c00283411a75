package com.zomato.ui.lib.utils.rv.viewrenderer

/** Payloads that change the selection of a list item in place, without a full rebind. */
sealed class SelectionPayloads {
    /** Selects the item when selected is true; false or null deselects it. */
    data class Selected(val selected: Boolean?) : SelectionPayloads()
}
