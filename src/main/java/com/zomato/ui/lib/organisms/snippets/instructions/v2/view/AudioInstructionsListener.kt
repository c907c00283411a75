/*
 * Host callbacks for the audio pill: taps and cancellation, pausing refresh, tracking saved or
 * deleted recordings, and updated instruction params.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

interface AudioInstructionsListener {

    fun onAudioPillClick(data: LocationAudioData?)
    fun onAudioPillCancelled(data: ActionItemData?)
    fun blockRefresh(block: Boolean)
    /**
     * Either argument may be null when tracking a save.
     */
    fun trackAudioSaved(trackingData: TrackingData?, audioLengthMs: Double?)
    fun trackAudioDeleted(trackingData: TrackingData?)
    fun onInstructionParamsUpdated(params: String?)
}
