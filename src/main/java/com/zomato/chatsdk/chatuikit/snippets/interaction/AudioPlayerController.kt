/*
 * Defines an audio player that views observe through LiveData and drive with prepare, toggle,
 * pause, seek and reset calls. It also receives seek bar callbacks directly.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface AudioPlayerController : SeekBar.OnSeekBarChangeListener {
    val playerState: MutableLiveData<Int>
    val position: MutableLiveData<Int>
    val seekProgress: MutableLiveData<Int>
    val timeText: MutableLiveData<String>
    val finishEvent: LiveData<Void>
    val analyticsEvent: MutableLiveData<Pair<String, HashMap<String, String>>>
    val permissionRequest: MutableLiveData<Boolean>

    fun preparePlayer(audioUrl: String?, autoPlay: Boolean)
    fun setStateIdle()
    fun togglePlayback()
    fun resetState()
    fun updateProgress(progress: Int)
    fun pause()
    fun loadFile(filePath: String)
    fun seekToStart()
    fun setPermissionGranted(isGranted: Boolean)
    /**
     * The body is empty by default, so implementers need not override it.
     */
    fun stopPlayback() {}
}
