/*
 * Declares observable audio-instruction state, read through its getters, alongside commands that
 * show or hide the pill, set the audio data or stop recording.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

interface AudioInstructionsLiveDataSource {
    fun getAudioPillData(): MutableLiveData<Int>
    fun getAudioEvents(): SingleLiveEvent<*>
    fun getTimerText(): MutableLiveData<String>

    fun hideAudioPill()
    fun showAudioPill()
    fun setAudioData(data: LocationAudioData?)
    fun stopAudioRecording()
}
