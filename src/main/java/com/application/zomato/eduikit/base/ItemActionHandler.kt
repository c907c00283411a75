/*
 * Handles an action on a nullable list item, and is given an optional no-argument block.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface ItemActionHandler {
    fun onItemAction(item: UniversalRvData?, block: (() -> Unit)?)
}
