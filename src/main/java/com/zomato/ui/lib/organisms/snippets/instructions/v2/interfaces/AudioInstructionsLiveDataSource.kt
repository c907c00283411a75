package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

/**
 * Audio pill state is nullable, so posting null to audioPillData hides the pill.
 */
interface AudioInstructionsLiveDataSource {
    val audioPillData: MutableLiveData<LocationAudioData?>
    /**
     * One-shot audio events, delivered once rather than replayed to new observers.
     */
    val audioEvents: SingleLiveEvent<*>
    val audioErrors: MutableLiveData<Int?>

    fun hideAudioPill()
    fun showAudioPill()
    fun setAudioData(data: LocationAudioData?)
    fun stopAudioRecording()
}
