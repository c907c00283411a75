package com.zomato.ui.atomiclib.utils.rv.data

/** A list item that holds a horizontal list of its own items. */
interface HorizontalListDataHolder {
    val horizontalListItems: List<UniversalRvData>?
}

/** A list item that provides the items of its horizontal list. */
interface HorizontalListItemsProvider {
    val horizontalListItems: List<UniversalRvData>?
}

/** A view told when the user starts dragging the list it sits in. */
interface RvDragStartedListener {
    fun onRvDragStarted()
}

/** The payload a list sends its items when the user starts dragging it. */
object RvDraggingPayload
