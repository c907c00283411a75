package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told of the click action of a tapped button on the generic listing page. */
interface GenericListingClickHandler {
    fun onClickAction(clickAction: ActionItemData?)
}
