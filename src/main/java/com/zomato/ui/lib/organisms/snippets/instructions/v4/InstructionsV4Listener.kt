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
     * The audio instruction was recorded (audioUrl) or removed (removeAudio); postParams are the
     * instruction post params that now include it.
     */
    fun onAudioInstructionUpdated(
        removeAudio: Boolean,
        data: InstructionsV4Data?,
        audioUrl: String?,
        postParams: String?,
        callback: ActionCallback?
    )
}
