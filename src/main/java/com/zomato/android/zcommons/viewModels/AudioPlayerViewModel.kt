/*
 * Plays one audio file at a time through a single MediaPlayer and publishes its state, position
 * and elapsed-time text as LiveData. setInstructionText resets the player and sets and prepares
 * the new source on an IO coroutine. The prepared listener then moves playState from 99 to 0, and
 * refresh toggles between playing (1) and paused (0). While playing, PlaybackProgressRunnable
 * reposts itself on the main-looper handler every second. Completion, clear and onCleared drop
 * pending handler work. Calls that reset, load, stop or release the player lock on mediaPlayer, so
 * the IO job and the main thread never run them at once.
 */
package com.zomato.android.zcommons.viewModels

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class AudioPlayerViewModel :
    ViewModel(), AudioPlayerCallbacks, CoroutineScope {

    /**
     * Logs uncaught failures of the load coroutine, including the exception the catch block
     * rethrows, but skips the CancellationException that cancelling loadJob produces.
     */
    class PlaybackErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                AtomicContextHolder.logException(exception)
            }
        }

    }

    /** Preparation has finished: the player leaves the preparing state (99) for paused (0). */
    class PlaybackPreparedListener(private val viewModel: AudioPlayerViewModel) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            viewModel.playState.value = 0
        }
    }

    /** Playback reached the end: the tick loop stops and progress and time go back to the start. */
    class HorizontalButtonListener(private val viewModel: AudioPlayerViewModel) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            viewModel.handler.removeCallbacksAndMessages(null)
            viewModel.playState.value = 0
            viewModel.progress.value = 0
            viewModel.timeText.value = ResourceUtils.getString(R.string.time_0000)
        }
    }

    /**
     * Main dispatcher with no Job, so coroutines launched here are not cancelled together; the
     * load is cancelled only through loadJob.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + EmptyCoroutineContext

    val mediaPlayer = MediaPlayer()
    /**
     * Gate for refresh: set false by setInstructionText and clear, and set true only by the
     * delayed post, not by the prepared callback.
     */
    private var prepared = false
    /**
     * One handler carries both the progress ticks and the pending prepared=true post, so every
     * removeCallbacksAndMessages(null) call drops both.
     */
    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var currentFilePath: String? = null
    private var loadJob: Job? = null
    val progress = MutableLiveData<Int>()
    /**
     * Values used: -1 no source or failed, 99 preparing, 0 prepared or paused, 1 playing.
     */
    private val playState = MutableLiveData<Int>()
    val timeText = MutableLiveData<String>()
    private val errorEvent = SingleLiveEvent<String>()
    private val playbackStateEvent = SingleLiveEvent<Int>()

    companion object {
        const val IDLE_STATE = 0
    }

    init {
        progress.value = 0
        playState.value = -1
        timeText.value = ResourceUtils.getString(R.string.time_0000)
        mediaPlayer.setAudioAttributes(AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
    }

    /**
     * Exposes timeText under the host interface's audioLiveData name.
     */
    override val audioLiveData: MutableLiveData<String> get() {
        return timeText
    }

    override fun refresh() {
        // Until the delay from setInstructionText has passed, a tap only shows a generic error toast.
        if (!prepared) {
            Toast.makeText(ResourceUtils.getAppContext(), R.string.something_went_wrong_generic, Toast.LENGTH_LONG).show()
        } else if (!mediaPlayer.isPlaying) {
            // Clearing first keeps only one progress runnable looping, so a second start never
            // doubles the ticks.
            handler?.removeCallbacksAndMessages(null)
            mediaPlayer.start()
            playState.value = 1
            // The runnable runs at once, then reposts itself every 1000 ms until the handler is
            // cleared.
            handler?.post(PlaybackProgressRunnable(this))
        } else if (mediaPlayer.isPlaying) {
            handler?.removeCallbacksAndMessages(null)
            playState.value = 0
            mediaPlayer.pause()
        }
    }

    override fun getPlaybackStateEvent(): SingleLiveEvent<Int> {
        return playbackStateEvent
    }

    override fun setInstructionText(filePath: String) {
        // Reloads when the path changes. It also reloads every time for a path ending in
        // /address_audio.aac, because the recorder writes each take to that same file name, so an
        // unchanged path can still hold new audio.
        if(filePath.endsWith("/address_audio.aac") || filePath != currentFilePath) {
            currentFilePath = filePath
            prepared = false
            handler?.removeCallbacksAndMessages(null)
            // The old load is cancelled and the player is reset on the main thread before the new
            // load starts, so the new source is set only on a reset player.
            loadJob?.cancel()
            synchronized(mediaPlayer) {
                mediaPlayer.reset()
            }
            loadJob = launch(PlaybackErrorHandler() + Dispatchers.IO) {
                try {
                    synchronized(mediaPlayer) {
                        // Checking isActive inside the lock skips setting a source when clear or a
                        // newer load cancelled this job while it waited for the lock.
                        if (isActive) {
                            mediaPlayer.setDataSource(filePath)
                            mediaPlayer.prepareAsync()
                        }
                    }
                } catch (e: Exception) {
                    // State changes go back to Main because LiveData.value must be set on the main
                    // thread; state -1 and an error message then reach observers.
                    withContext(Dispatchers.Main) {
                        handler.removeCallbacksAndMessages(null)
                        playState.value = -1
                        errorEvent.value = ResourceUtils.getString(R.string.something_went_wrong_generic)
                    }
                    // Rethrown so PlaybackErrorHandler logs it.
                    throw e
                }
            }
            mediaPlayer.setOnPreparedListener(PlaybackPreparedListener(this))
            mediaPlayer.setOnCompletionListener(HorizontalButtonListener(this))
            playState.value = 99
            // Sets prepared after 2000 ms whether or not preparation has finished, unless the
            // error path, clear or a newer load clears the handler first.
            handler?.postDelayed({
                prepared = true
            }, 2000)
        }
    }

    /**
     * Returns every field to its initial value and also empties errorEvent.
     */
    override fun clear() {
        handler?.removeCallbacksAndMessages(null)
        prepared = false
        loadJob?.cancel()
        synchronized(mediaPlayer) {
            mediaPlayer.reset()
        }
        progress.value = 0
        playState.value = -1
        timeText.value = ResourceUtils.getString(R.string.time_0000)
        errorEvent.value = null
    }

    /**
     * Exposes playState, with the integer values above, under the interface's errorLiveData name.
     */
    override val errorLiveData: MutableLiveData<Int> get() {
        return playState
    }

    /**
     * Taking the lock waits for a running setDataSource or prepareAsync block to leave before the
     * player is stopped and released.
     */
    override fun onCleared() {
        super.onCleared()
        handler?.removeCallbacksAndMessages(null)
        loadJob?.cancel()
        synchronized(mediaPlayer) {
            mediaPlayer.stop()
            mediaPlayer.release()
        }
    }

    /**
     * Exposes the one-shot error message under the interface's instructionLiveData name.
     */
    override val instructionLiveData: LiveData<String> get() {
        return errorEvent
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Seeks only when the drag ends. The seek bar's units match the millisecond positions that the
     * progress runnable writes into progress.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            mediaPlayer.seekTo(it.progress)
        }
    }


}
