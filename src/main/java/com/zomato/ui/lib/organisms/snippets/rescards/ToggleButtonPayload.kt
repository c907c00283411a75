package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/**
 * List payload carrying the new state of a card's toggle button, so the row updates only that
 * button instead of binding again.
 */
data class ToggleButtonPayload(
    val toggleButtonData: ToggleButtonData?,
) : Serializable {

    /**
     * The carried toggle button when it is the one with id [key]; a null key asks for the card's
     * only toggle, whatever its id.
     */
    fun getToggleButton(key: String?): ToggleButtonData? =
        toggleButtonData?.takeIf { key == null || it.id == key }
}
