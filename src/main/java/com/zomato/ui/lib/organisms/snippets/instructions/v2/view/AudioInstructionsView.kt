package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

/**
 * Implemented by the screen that renders the audio pill and recording state.
 */
interface AudioInstructionsView {

    fun showAudioPill(audioPillData: LocationAudioData?)
    fun showMessage(message: String?)
    fun onAudioRecordStart()
    fun onAudioRecordStop()
    /**
     * A null time is allowed, so implementations must handle a missing timer value.
     */
    fun updateTimer(time: Int?)
    fun onAudioPillCancelled(data: ActionItemData?)

    /** The audio pill's animation finished. */
    fun onAnimationEnd() {}

    /** The instructions' display mode (1: the title is editable); null when the screen keeps none. */
    fun getDisplayModeLiveData(): LiveData<*>? = null
}
