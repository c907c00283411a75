package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/** Partial updates a list sends a bound item instead of a full rebind. */
sealed class ViewRendererPayload {
    /** The item's checked state changed to isChecked. */
    data class CheckedPayload(val isChecked: Boolean) : ViewRendererPayload()
}
