package com.zomato.ui.lib.organisms.snippets.instructions.v4

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionsListener

/**
 * Adds pill and audio update callbacks to the shared audio listener.
 */
interface InstructionsV4Listener : AudioInstructionsListener {

    fun onCheckboxInstructionPillClicked(
        item: InstructionsV4Data?,
        checkboxData: ImageTextCheckBox3Data?,
        pillData: String?,
        iconClickAction: ActionCallback?
    )

    /**
     * The icon, title and action describe the updated entry; isKey is passed through unchanged.
     */
    fun onAudioInstructionUpdated(
        isKey: Boolean,
        items: InstructionsV4Data?,
        icon: String?,
        title: String?,
        action: ActionCallback?
    )
}
