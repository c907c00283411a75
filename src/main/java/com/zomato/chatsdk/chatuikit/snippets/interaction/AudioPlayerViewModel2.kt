/*
 * Drives one MediaPlayer for a chat audio tile and publishes its state through LiveData. A
 * recording is loaded by loadFile or preparePlayer, toggled by togglePlayback or
 * handleAudioPlayButtonClick, and moved by the seek bar callbacks. While it plays, a handler task
 * reposts itself and republishes the position and clock text each second. playerState holds
 * integer codes: -1 when idle or failed, 0 when paused, 1 when playing, -2 while a network file
 * waits for permission, and 99 once that request is made or granted.
 */
package com.zomato.chatsdk.chatuikit.snippets.interaction

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.webkit.URLUtil
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.eduikit.textsnippet.type8.HandlerProvider
import com.zomato.chatsdk.chatuikit.data.AudioItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class AudioPlayerViewModel2(
    autoPlay: Boolean
) : ViewModel(), AudioPlayerController {
    companion object {
        const val DEFAULT_STATE = 0
    }

    override val playerState = MutableLiveData<Int>()
    override val position = MutableLiveData<Int>()
    override val seekProgress = MutableLiveData<Int>()
    override val timeText = MutableLiveData<String>()
    override val finishEvent = MutableLiveData<Void>()

    override val analyticsEvent = MutableLiveData<Pair<String, HashMap<String, String>>>()
    override val permissionRequest = MutableLiveData<Boolean>()
    val mainHandler = lazy(HandlerProvider(3))
    /**
     * The handler is resolved on first access, and every position poll is posted to and cleared
     * from it. removeCallbacksAndMessages(null) on it therefore cancels the whole poll.
     */
    val handler: Handler
        get() = mainHandler.value as Handler
    val mediaPlayer = MediaPlayer()
    /**
     * handleAudioPlayButtonClick compares this with the tile's uri to choose between toggling and
     * reloading. It is set before preparation, so it stays set even if preparation throws.
     */
    var audioFilePath: String? = null

    /**
     * Lets ViewModelProvider build this view model with an autoPlay argument, which the default
     * no-argument factory cannot pass.
     */
    class AudioPlayerViewModelFactory(private val autoPlay: Boolean) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AudioPlayerViewModel2(autoPlay) as T // Create the ViewModel manually
        }
    }

    init {
        position.value = DEFAULT_STATE // Default position
        playerState.value = -1
        timeText.value = AtomicContextHolder.getString(R.string.chat_sdk_audio_time_default)
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC) // Force media volume
                .build()
        )
    }

    /**
     * Only the bar and clock move here; the player is not seeked until onStopTrackingTouch.
     */
    override fun updateProgress(progress: Int) {
        seekProgress.value = progress
        timeText.value = ChatTimeFormatter.formatClock(progress.toLong())
    }

    fun startPlayback() {
        mediaPlayer.start()
        playerState.value = 1
        // A position equal to the duration counts as 0. For a 5000 ms clip read at 5000, the event
        // is AUDIO_EVENT_PLAY with playback_length 5000. Read at 2000, it is AUDIO_EVENT_RESUME
        // with playback_time 2000.
        val currentPosition = mediaPlayer.currentPosition.let { if (it == mediaPlayer.duration) 0 else it }
        analyticsEvent.value = when (currentPosition) {
            0 -> "AUDIO_EVENT_PLAY" to hashMapOf("playback_length" to "${mediaPlayer.duration}")
            else -> "AUDIO_EVENT_RESUME" to hashMapOf(
                "playback_time" to "$currentPosition",
                "playback_length" to "${mediaPlayer.duration}",
            )
        }
        updateProgressRunnable()
    }

    private fun updateProgressRunnable() {
        // Clearing first keeps a second start from running two polls side by side.
        handler.removeCallbacksAndMessages(null)
        handler.post(object : Runnable {
            override fun run() {
                val currentPosition = mediaPlayer.currentPosition.let { if (it == mediaPlayer.duration) 0 else it }
                position.value = currentPosition
                timeText.value = ChatTimeFormatter.formatClock(currentPosition.toLong())
                // The task reposts itself every 1000 ms with no end condition; only clearing the
                // handler's queue stops it.
                handler.postDelayed(this, 1000)
            }
        })
    }

    override fun preparePlayer(audioUrl: String?, autoPlay: Boolean) {
        audioUrl?.let {
            try {
                audioFilePath = it
                mediaPlayer.run {
                    // reset returns the player to the idle state, the only state that accepts
                    // setDataSource, whatever the previous recording left behind.
                    reset()
                    setDataSource(it)
                    prepareAsync()
                    setOnErrorListener(AudioErrorListener(this@AudioPlayerViewModel2))
                    setOnPreparedListener(AudioPreparedListener(this@AudioPlayerViewModel2, autoPlay))
                    setOnCompletionListener(AudioCompletionListener(this@AudioPlayerViewModel2, it))
                }
            } catch (exception: Exception) {
                // A throw from reset, setDataSource or prepareAsync lands here. It sets idle -1,
                // logs the exception and sends an analytics event with no parameters.
                playerState.value = -1
                ChatUiKitInitializer.logException(exception, true)
                analyticsEvent.value = "AUDIO_MEDIA_OBJECT_PREP_EXCEPTION" to hashMapOf()
            }
        }
    }

    /**
     * The play button of an audio tile: the tile's recording is toggled when it is the one loaded,
     * and otherwise loaded in its place and played once prepared. The clicked tile's border is
     * drawn in the accent colour.
     */
    fun handleAudioPlayButtonClick(audioItemData: AudioItemData, imageBorder: View?) {
        imageBorder?.let {
            ViewUtils2.setRoundedStroke(
                it,
                ChatUiKitInitializer.getColor(it.context, R.color.sushi_white),
                ChatUiKitInitializer.getDimension3(R.dimen.sushi_corner_radius),
                ChatUiKitInitializer.resolveAccentColor(it.context),
                ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.border_stroke_width)
            )
        }
        // A null uri with nothing loaded also matches, so it toggles.
        if (audioFilePath == audioItemData.uri) {
            togglePlayback()
        } else {
            // The position poll of the previous recording stops before the player is reset.
            handler.removeCallbacksAndMessages(null)
            preparePlayer(audioItemData.uri, true)
        }
    }

    override fun setStateIdle() {
        playerState.value = -1
    }

    override fun togglePlayback() {
        // With 99, toggling does nothing until setPermissionGranted, resetState, setStateIdle or a
        // preparation failure sets another code.
        if (playerState.value == 99) return
        if (playerState.value == -2) {
            // postValue applies both values later on the main thread, so code reading playerState
            // straight after this still sees -2.
            permissionRequest.postValue(true)
            playerState.postValue(99)
            return
        }
        when {
            mediaPlayer.isPlaying -> pause()
            else -> startPlayback()
        }
    }

    override fun resetState() {
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.reset()
        position.value = DEFAULT_STATE
        playerState.value = -1
        timeText.value = AtomicContextHolder.getString(R.string.chat_sdk_audio_time_default)
        finishEvent.value = null
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Pausing on touch stops the poll from moving the bar under the finger, and nothing
        // restarts playback after the seek.
        pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            val progress = it.progress
            // The bar's progress serves as milliseconds for both seekTo and the clock, so the
            // bar's range must be the clip's duration in ms.
            mediaPlayer.seekTo(progress)
            timeText.value = ChatTimeFormatter.formatClock(progress.toLong())
            analyticsEvent.value = "AUDIO_EVENT_SEEK" to hashMapOf(
                "playback_time" to "${mediaPlayer.currentPosition}",
                "playback_length" to "${mediaPlayer.duration}",
            )
        }
    }

    override fun pause() {
        // When nothing is playing there is no state change and no event, so the current code is
        // kept.
        if (!mediaPlayer.isPlaying) return
        handler.removeCallbacksAndMessages(null)
        playerState.value = 0
        mediaPlayer.pause()
        analyticsEvent.value = "AUDIO_EVENT_PAUSE" to hashMapOf(
            "playback_time" to "${mediaPlayer.currentPosition}",
            "playback_length" to "${mediaPlayer.duration}",
        )
    }

    override fun loadFile(filePath: String) {
        audioFilePath = filePath
        // A local path is prepared at once without autoplay. An http or https URL is not loaded;
        // it sets -2 instead, so the first toggle asks for permission.
        if (!URLUtil.isNetworkUrl(filePath)) {
            preparePlayer(audioFilePath, false)
        } else {
            playerState.value = -2
        }
    }

    override fun seekToStart() {
        pause()
        if (playerState.value == 0) {
            mediaPlayer.seekTo(0)
        }
        position.value = DEFAULT_STATE
        // The clock shows the last seekProgress, or 0 when none was set, while position goes back
        // to 0.
        timeText.value = ChatTimeFormatter.formatClock((seekProgress.value ?: DEFAULT_STATE).toLong())
    }

    override fun setPermissionGranted(granted: Boolean) {
        // A grant gives 99, which togglePlayback ignores; a denial returns -2, so the next toggle
        // asks again.
        playerState.value = if (granted) {
            99
        } else {
            -2
        }
    }
}
