package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/**
 * A list row (view or holder) told when its view is attached to or detached from the window;
 * UniversalAdapter forwards these from RecyclerView.
 */
interface ViewRenderer {
    fun onAttachToWindow()
    fun onDetachFromWindow()
}
