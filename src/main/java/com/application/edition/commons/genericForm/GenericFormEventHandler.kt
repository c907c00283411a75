package com.application.edition.commons.genericForm

import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Host must be a GenericFormListingFragment for popup callbacks; another type throws on cast.
 */
class GenericFormEventHandler(private val host: Any) : PopupActionListener {
    // Popup type 1's primary button (PopupManager.onPrimaryAction hands it on as onFirstAction).
    override fun onFirstAction(data: ActionItemData) {
        (host as GenericFormListingFragment).actionHandler.performAction(data, null)
    }

    /**
     * Shown callbacks need no action; only clicks are forwarded. Type-2 buttons (second and fourth)
     * never reach this handler (it is given only to type-1 popups), and the plain close carries no
     * action to forward.
     */
    override fun onSecondAction(data: ActionItemData) {}
    // Popup type 1's secondary button (PopupManager.onSecondaryAction hands it on as onThirdAction).
    override fun onThirdAction(data: ActionItemData) {
        (host as GenericFormListingFragment).actionHandler.performAction(data, null)
    }

    override fun onFourthAction(data: ActionItemData) {}
    override fun onClose() {}
    // The popup's close/dismiss action (PopupDismissListener hands it on as onDismissAction).
    override fun onDismissAction(data: ActionItemData) {
        (host as GenericFormListingFragment).actionHandler.performAction(data, null)
    }
}
