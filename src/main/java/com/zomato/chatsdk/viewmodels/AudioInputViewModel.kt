package com.zomato.chatsdk.viewmodels

import android.media.MediaRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.repositories.AudioRecordingRepo

/**
 * Records one voice note for the audio input sheet into the repository's output file; the
 * repository keeps the state (0 idle, 1 recording, 2 stopped), the timer and the recorded path.
 */
class AudioInputViewModel(val repository: AudioRecordingRepo) : ViewModel() {

    /** The repository stops the recording, applying the minimum length. */
    val audioRecorder: AudioRecordingRepo
        get() = repository

    val recorder: MediaRecorder?
        get() = repository.recorder

    val recordingState: LiveData<Int>
        get() = repository.recordingState

    /** Path of the finished recording; set once a recording stops. */
    val transcript: LiveData<String>
        get() = repository.recordedPath

    fun startRecording() {
        repository.releaseRecorder()
        try {
            MediaRecorder().also { repository.recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(repository.outputFile.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            repository.releaseRecorder()
            repository.trackEvent("audio_recording_start_failed")
            return
        }
        repository.recordingState.value = 1
        repository.elapsedSeconds = -1
        repository.timerHandler.post(repository.timerRunnable)
        repository.trackEvent("audio_recording_started")
    }

    override fun onCleared() {
        repository.timerHandler.removeCallbacksAndMessages(null)
        repository.releaseRecorder()
        super.onCleared()
    }

    class Factory(private val repository: AudioRecordingRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AudioInputViewModel(repository) as T
    }
}
