package com.zomato.ui.atomiclib.snippets

/**
 * List payload telling an item which keyboard footer button was pressed.
 */
data class KeyboardFooterPayload(val action: Action) {
    enum class Action { SAVE, CANCEL }
}
