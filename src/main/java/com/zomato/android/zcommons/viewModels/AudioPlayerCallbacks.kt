/*
 * Combines seek bar listening with the instructions live-data host contract, adding a one-shot
 * event that carries integer playback states.
 */
package com.zomato.android.zcommons.viewModels

import android.widget.SeekBar
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsLiveDataHost

interface AudioPlayerCallbacks : SeekBar.OnSeekBarChangeListener, InstructionsLiveDataHost {
    fun getPlaybackStateEvent(): SingleLiveEvent<Int>
}
