/*
 * Callback through which a background media click action is handed to its host.
 */
package com.application.zomato.eduikit.fullPageAlert

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface EdBackgroundMediaListener {
    fun onActionClick(clickAction: ActionItemData?)
}
