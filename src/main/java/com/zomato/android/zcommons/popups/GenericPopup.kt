package com.zomato.android.zcommons.popups

/**
 * A popup whose close tap is reported to its listener (ChatbotSwitchClickListener case 4). Only the
 * listener is known from its callers; nothing in the tree shows the popup's content yet.
 */
class GenericPopup(
    @JvmField val listener: Listener? = null
) {

    /** Told when the popup's close button is tapped. */
    interface Listener {
        fun onCloseClicked()
    }
}
