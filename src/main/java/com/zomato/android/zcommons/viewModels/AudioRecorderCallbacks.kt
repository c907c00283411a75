/*
 * Adds a one-shot string event to the audio instructions data source; AudioRecorderViewModel backs
 * this event with the uploaded audio's URL.
 */
package com.zomato.android.zcommons.viewModels

import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioInstructionsLiveDataSource

interface AudioRecorderCallbacks : AudioInstructionsLiveDataSource {
    fun getFilePathEvent()
            : SingleLiveEvent<String>
}
