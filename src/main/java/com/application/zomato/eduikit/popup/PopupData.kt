/*
 * Settings every popup model shares: the auto-dismiss delay, cancellability and the action
 * reported on dismissal.
 */
package com.application.zomato.eduikit.popup

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface PopupData {
    /**
     * Milliseconds handed to postDelayed by PopupHelper; null means no auto-dismiss.
     */
    val dismissTime: Long?
    val isPopupCancellable: Boolean
    val dismissAction: ActionItemData?
}
