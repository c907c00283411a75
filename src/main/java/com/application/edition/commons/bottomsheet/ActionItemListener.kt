/*
 * Callback interface that hands an action item, possibly null, to a listener.
 */
package com.application.edition.commons.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener {
    fun onActionItem(data: ActionItemData?)
}
