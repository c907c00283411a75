package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.snippets.ItemSpacing

/**
 * An item whose spacing inside its list is set from the server's snippet config.
 */
interface ItemSpacingHolder {
    var itemSpacing: ItemSpacing?
}
