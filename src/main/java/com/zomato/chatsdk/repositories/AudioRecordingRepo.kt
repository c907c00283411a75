/*
 * Holds the state of one chat audio recording. At construction it picks an output file in the
 * app's external cache, and it publishes state, timer text, the finished path and analytics events
 * through LiveData. Nothing here creates or starts the recorder or posts the first timer tick, so
 * a caller must assign recorder and post timerRunnable before stopRecording does anything. Each
 * tick of timerRunnable advances the clock once a second until the max time, then calls
 * stopRecording. That call either discards a short take or publishes the file path, and
 * deleteRecording resets everything.
 */
package com.zomato.chatsdk.repositories

import android.media.MediaRecorder
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.utils.ViewUtils3
import java.io.File

class AudioRecordingRepo(val chatCoreApiService: MessagingApi): ChatSDKBaseRepo() {

    /**
     * The timestamp in the file name gives each repo instance its own file.
     */
    val outputFile: File
    var recorder: MediaRecorder? = null

    /*
    * States: Idle(initial) -> Started = 1 -> Stopped = 2
    * */
    companion object {
        const val IDLE_STATE = 0
    }
    /**
     * Values set here are 0 (idle) and 2 (stopped); 1 is never assigned in this class.
     */
    val recordingState = MutableLiveData<Int>()
    val timerText = MutableLiveData<String>()
    val recordedPath = MutableLiveData<String>()
    val analyticsEvents = MutableLiveData<Pair<String, HashMap<String, String>>>()
    /**
     * Starts at -1 so the first tick raises it to 0, making it count completed seconds after that
     * first tick.
     */
    var elapsedSeconds = -1

    init {
        outputFile = File(
            "${
                ViewUtils3.nonNullString(
                    ChatSdkGlobals.requireApplication()
                        .externalCacheDir?.absolutePath
                )
            }/chat_sdk_temp_audio_${System.currentTimeMillis()}.aac"
        )
    }

    /**
     * The recorder reference is kept, so stopRecording's null check still passes after a release;
     * only deleteRecording clears it.
     */
    fun releaseRecorder() {
        recorder?.release()
        recordingState.value = IDLE_STATE
    }

    val timerHandler: Handler by lazy { Handler() }
    val timerRunnable = object : Runnable {
        override fun run() {
            val maxRecordTime = ChatSdkConfigs.audioConfig.maxRecordTime
            // With maxRecordTime null the limit is 60: elapsedSeconds goes -1 to 60 over 61 ticks,
            // and the next tick stops recording instead of rescheduling. The test is equality, so
            // it fires only when the count lands exactly on the limit.
            if (elapsedSeconds == (maxRecordTime ?: 60)) {
                // If the timer reaches the max record time, stop recording
                stopRecording()
                trackEvent("audio_recording_max_time_reached")
            } else {
                // Increment the timer and update the UI
                elapsedSeconds += 1
                timerText.value =
                    ChatTimeFormatter.formatClock((elapsedSeconds * 1000.0).toLong())
                // Schedule the next update in 1 second
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * The base map always carries elapsed seconds and the min/max limits; metadata is added
     * afterwards, so a pair with the same key overwrites a base entry.
     */
    fun trackEvent(ename: String, vararg metadata: Pair<String, String>) {
        val map = hashMapOf(
            Pair("recording_time_seconds", elapsedSeconds.toString()),
            Pair("min_time",  (ChatSdkConfigs.audioConfig.minRecordTime ?: 1).toString()),
            Pair("max_time", (ChatSdkConfigs.audioConfig.maxRecordTime ?: 60).toString())
        )
        if(metadata.isNotEmpty()) {
            map.putAll(metadata)
        }
        analyticsEvents.value = Pair(ename, map)
    }

    fun stopRecording() {
        // Returns when there is no recorder or the state is already 2, so a second stop (timer
        // limit, then user) is ignored.
        if (recorder == null || (recordingState.value != null && recordingState.value == 2)) { return }
        // Stop the timer
        timerHandler.removeCallbacksAndMessages(null)
        // With minRecordTime null the minimum is 1, so a take stopped at elapsedSeconds 0 is
        // released and reported but keeps its file and publishes no path.
        if(elapsedSeconds < (ChatSdkConfigs.audioConfig.minRecordTime ?: 1)) {
            releaseRecorder()
            trackEvent("audio_recording_recorded_below_min_time")
            return
        } else {
            try {
                recorder?.run {
                    stop()
                    release()
                }
                recordingState.value = 2
                recordedPath.value = outputFile.absolutePath
                trackEvent("audio_recording_stopped", Pair("audio_recording_path", outputFile.absolutePath))
            }
            catch (e: RuntimeException) {
                releaseRecorder()
            }
        }
    }

    /** Drops the current recording: the recorder is released, the file deleted, the state idle. */
    fun deleteRecording() {
        // The timer is cleared first so no later tick can call stopRecording, and recorder is
        // nulled so stopRecording's guard returns.
        timerHandler.removeCallbacksAndMessages(null)
        releaseRecorder()
        recorder = null
        elapsedSeconds = -1
        outputFile.delete()
    }
}
