/*
 * Builds a horizontal audio player row in code: a play button, a download spinner that starts
 * hidden, a seek bar taking the leftover width, and a time label. The play button's click goes
 * through GalleryClickHandler with case 9, and the seek bar reports drags straight to
 * playerController. When both a lifecycle owner and a controller are given, four observed values
 * keep the row in step. State 1 shows the pause icon and any other state shows the play icon.
 * Position and length drive the seek bar, and timeText replaces the label.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import com.application.edition.commons.gallery.ui.GalleryClickHandler
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerController
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

/**
 * An audio player row: play/pause button, seek bar and time. The button toggles [playerController]
 * (through GalleryClickHandler case 9), the seek bar seeks it, and the row follows the player's
 * state, position, length and time text while [lifecycleOwner]'s lifecycle lasts.
 */
class AudioSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val playerController: AudioPlayerController? = null,
    lifecycleOwner: LifecycleOwner? = null,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /**
     * The button is public so that containing bubbles can show or hide it directly.
     */
    val playButton = ZIconFontTextView(ctx)
    private val downloadProgress = ProgressBar(ctx)
    private val seekBar = SeekBar(ctx)
    private val timeText = ZTextView(ctx)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        playButton.text = AtomicContextHolder.getString(R.string.icon_font_play)
        playButton.setTextColor(ChatUiKitInitializer.resolveAccentColor(ctx))
        addView(playButton)
        addView(downloadProgress)
        // Zero width with weight 1 lets the seek bar fill whatever space the button, spinner and
        // time text leave.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(timeText)
        downloadProgress.visibility = View.GONE
        timeText.text = AtomicContextHolder.getString(R.string.chat_sdk_audio_time_default)

        playButton.setOnClickListener(GalleryClickHandler(this, 9))
        // The controller itself serves as the seek bar listener; without a controller the bar
        // moves but seeks nothing.
        playerController?.let { seekBar.setOnSeekBarChangeListener(it) }

        // Without both an owner and a controller, the row stays on its default play icon and time
        // text and never updates.
        if (lifecycleOwner != null && playerController != null) {
            playerController.playerState.observeWithOwner(lifecycleOwner) { state ->
                playButton.text = AtomicContextHolder.getString(if (state == 1) R.string.icon_font_mer_pause else R.string.icon_font_play)
            }
            // A null position or length becomes 0, so a cleared player shows an empty bar.
            playerController.position.observeWithOwner(lifecycleOwner) { position -> seekBar.progress = position ?: 0 }
            playerController.seekProgress.observeWithOwner(lifecycleOwner) { length -> seekBar.max = length ?: 0 }
            playerController.timeText.observeWithOwner(lifecycleOwner) { text -> timeText.text = text }
        }
    }

    fun getAudioPlayerController(): AudioPlayerController? = playerController

    /**
     * Only the play button is tinted, overriding the accent colour set in init; the seek bar keeps
     * its own colours.
     */
    fun setControlsColor(color: Int) {
        playButton.setTextColor(color)
    }

    /** While the recording downloads, a spinner stands in for the play button. */
    fun setDownloading(downloading: Boolean) {
        // The spinner and the play button always take opposite visibilities, so exactly one of
        // them shows.
        downloadProgress.visibility = if (downloading) View.VISIBLE else View.GONE
        playButton.visibility = if (downloading) View.GONE else View.VISIBLE
    }
}
