/*
 * Records up to 60 seconds of microphone audio into one fixed AAC file, then uploads it and
 * publishes the returned URLs. showAudioPill starts a MediaRecorder and timerRunnable, which
 * updates timerText once a second on the main-looper handler and calls stopRecording at 60.
 * stopRecording, also reached through stopAudioRecording, finishes the file, emits its path and
 * calls uploadAudio. A successful upload writes uploadUrl and displayUrl into the events and into
 * the shared LocationAudioData; a failure calls hideAudioPill, which clears them. recordState
 * holds 0 idle, 1 recording and 2 recorded.
 */
package com.zomato.android.zcommons.viewModels

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.apiservice.ApiService
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import ticketnew.android.ui.R

class AudioRecorderViewModel(
    basePath: String?,
    private val api: ApiService,
    private var uploadAudioUrl: String? = null
) : ViewModel(),
    AudioRecorderCallbacks {

    /**
     * Every recording overwrites this single path, and init deletes any file left there.
     */
    private val outputFile = File("${ViewUtils.getDirectoryPath(basePath)}/address_audio.aac")
    private var audioRecorder: MediaRecorder? = null
    /**
     * Reset to 0 by showAudioPill and raised by one on each timer tick.
     */
    private var elapsedSeconds: Long = 0

    private val timerText = MutableLiveData<String>()
    private val uploadUrlEvent = SingleLiveEvent<String>()
    private val displayUrlLive = MutableLiveData<String?>()

    // Updates the mm:ss timer every second and stops the recording after 60 seconds
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Example: ctr 5 gives minutes 0 and seconds 5, so the text is "00:05" after
            // trimIndent strips the raw string's blank lines and indent. When ctr reaches 60, the
            // recording stops instead of showing "01:00".
            val ctr = elapsedSeconds
            if (ctr == 60L) {
                stopRecording()
            } else {
                val minutes = ctr / 60
                val seconds = ctr % 60
                val timerString = """
                ${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}
                """.trimIndent()
                timerText.value = timerString
                ++elapsedSeconds
                handler.value.postDelayed(this, 1000)
            }
        }
    }
    private var locationData: LocationAudioData? = null

    /**
     * This is the same object as uploadUrlEvent, so observers of getFilePathEvent receive the
     * upload URL.
     */
    private val filePathEvent = uploadUrlEvent
    private val recordedFileEvent = SingleLiveEvent<String>()

    override
    fun getFilePathEvent(): SingleLiveEvent<String> {
        return filePathEvent
    }

    private val recordState = MutableLiveData<Int>()

    override
    fun getAudioPillData(): MutableLiveData<Int> {
        return recordState
    }

    override
    fun getAudioEvents(): SingleLiveEvent<String> {
        return recordedFileEvent
    }

    override
    fun getTimerText(): MutableLiveData<String> {
        return timerText
    }

    /**
     * The field holds a Lazy, so every use goes through handler.value, and the first use creates
     * the Handler.
     */
    private val handler = lazy {
        Handler(Looper.getMainLooper())
    }


    init {
        if(outputFile.exists()) {
            outputFile.delete()
        }
        recordState.value = IDLE_STATE
    }

    companion object {
        const val IDLE_STATE = 0
    }

    override fun setAudioData(data: LocationAudioData?) {
        locationData = data
        // uploadAudioUrl is overwritten even with null, which sends later uploads to
        // "upload_audio".
        uploadAudioUrl = data?.uploadAudioUrl
        // Acts only when the incoming uploadUrl differs from the one held. For example, a null URL
        // while null is held changes nothing. Non-empty displayUrl and uploadUrl restore state 2
        // and republish the URLs; otherwise the state goes back to idle.
        if (uploadUrlEvent.value != data?.uploadUrl) {
            (data?.displayUrl?.takeIf {
                it.isNotEmpty() && data.uploadUrl?.isNotEmpty() == true
            })?.let {
                uploadUrlEvent.value = data.uploadUrl
                displayUrlLive.value = data.displayUrl
                recordState.value = 2
                recordedFileEvent.value = data.displayUrl
            } ?: run {
                recordState.value = IDLE_STATE
            }
        }
    }

    override
    fun stopAudioRecording() {
        stopRecording()
    }

    fun uploadAudio(file: File) {
        val mediaType = "audio".toMediaTypeOrNull()
        val requestBody = file.asRequestBody(mediaType)
        val audioPart = MultipartBody.Part.createFormData("audio_file", file.name, requestBody)
        // A non-null uploadAudioUrl is used with a leading slash prepended; for example "a/b"
        // becomes "/a/b".
        val call = uploadAudioUrl?.let {
            api.upload("/$uploadAudioUrl", audioPart)
        } ?: api.upload("upload_audio", audioPart)
        call.enqueue(object : APICallback<SaveAudioInstructionResponse.Container>() {
            override fun onSuccess(
                call: Call<SaveAudioInstructionResponse.Container>?,
                response: Response<SaveAudioInstructionResponse.Container>?
            ) {
                // A success carrying no response payload is handed to onError, which hides the
                // pill.
                response?.body()?.response?.let {
                    uploadUrlEvent.value = it.uploadUrl
                    displayUrlLive.value = it.displayUrl
                    locationData?.uploadUrl = it.uploadUrl
                    locationData?.displayUrl = it.displayUrl
                } ?: onError(call, Throwable(ResourceUtils.getString(R.string.something_went_wrong_generic)))
            }

            override fun onError(
                call: Call<SaveAudioInstructionResponse.Container>?,
                t: Throwable?
            ) {
                hideAudioPill()
            }

        })
    }

    /**
     * Does nothing without a recorder or once the state is 2. The recorder is released but not
     * nulled, so this guard keeps the 60-second auto-stop and a manual stop from stopping it
     * twice.
     */
    fun stopRecording() {
        audioRecorder?.let {

            if (recordState.value == 2) return

            // Stops the timer ticks before the recorder stops.
            handler.value.removeCallbacksAndMessages(null)
            try {
                it.stop()
                it.release()
                recordState.value = 2
            } catch (e: RuntimeException) {
                it.release()
                recordState.value = IDLE_STATE
                return
            }
            try {
                // The local path is published before the upload starts.
                recordedFileEvent.value = outputFile.absolutePath
                uploadAudio(outputFile)
            } catch (e: RuntimeException) {
                it.release()
                recordState.value = IDLE_STATE
            }
        }
    }

    /**
     * Also clears the URLs in the shared LocationAudioData, so that object no longer points at the
     * recording.
     */
    override fun hideAudioPill() {
        uploadUrlEvent.value = null
        displayUrlLive.value = null
        recordState.value = IDLE_STATE
        timerText.value = ""
        locationData?.uploadUrl = null
        locationData?.displayUrl = null
    }

    override fun onCleared() {
        handler.value.removeCallbacksAndMessages(null)
        audioRecorder?.release()
        audioRecorder = null
        super.onCleared()
    }

    /**
     * Each call builds a new MediaRecorder. The setters run in the order MediaRecorder requires:
     * source, format, encoder, bit rate (32000 bps) and file, then prepare and start.
     */
    override fun showAudioPill() {
        audioRecorder = MediaRecorder()
        audioRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(32000)
            setOutputFile(outputFile.absolutePath)
            elapsedSeconds = 0
            try {
                prepare()
                start()
            } catch (e: Exception) {
                release()
                audioRecorder = null
                recordState.value = IDLE_STATE
                return
            }
            recordState.value = 1
            // Running the runnable directly shows "00:00" at once and schedules the next tick one
            // second later.
            timerRunnable.run()
        }
    }

    /**
     * Builds only AudioRecorderViewModel and passes on the constructor arguments; any class it
     * can't build raises IllegalArgumentException.
     */
    class AudioRecorderViewModelFactory(
        private val basePath: String?,
        private val api: ApiService,
        private val uploadAudioUrl: String? = null
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AudioRecorderViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AudioRecorderViewModel(
                    basePath,
                    api,
                    uploadAudioUrl
                ) as T
            }
            throw IllegalArgumentException("Unknown Class Name!")
        }

    }

}
