package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaHolder
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Audio chat bubble: an [AudioSnippetView] player above the bubble's caption. Binding loads the
 * recording into [viewModel]: a local file at once, a network one from its cached copy, or (when
 * it is not cached) the network URL, whose first play asks for it to be fetched. While its own
 * recording plays the bubble tells [interaction], and it pauses when told another one started.
 */
open class AudioBubbleSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val viewModel: AudioPlayerViewModel2? = null,
    val lifecycleOwner: LifecycleOwner? = null,
    val interaction: AudioBubbleInteraction? = null,
    val isFeedbackView: Boolean = false,
) : TextBubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    /** Bubble callbacks, the cached copies of downloaded recordings, and the recording that starts playing. */
    interface AudioBubbleInteraction : TextBubbleView.TextBubbleInteraction, ChatMediaHolder.ChatMediaListener {
        fun onAudioAction(audioData: AudioBubbleDataInterface)
    }

    var audioData: AudioBubbleDataInterface? = null
        private set

    val audioSnippetView = AudioSnippetView(ctx, playerController = viewModel, lifecycleOwner = lifecycleOwner)

    init {
        findViewById<LinearLayout>(R.id.layout_placeholder)?.addView(audioSnippetView, 0)

        // The feedback screen shows the bubble for reference only, so it opens no message actions.
        if (isFeedbackView) {
            setOnLongClickListener(null)
            isLongClickable = false
        }

        val owner = lifecycleOwner
        val player = viewModel
        if (owner != null && player != null) {
            player.playerState.observeWithOwner(owner) { state ->
                if (state == 1) audioData?.let { interaction?.onAudioAction(it) }
            }
            // A network recording asks to be fetched on its first play.
            player.permissionRequest.observeWithOwner(owner) { requested ->
                if (requested == true) fetchRecording()
            }
        }
    }

    override fun setData(data: BaseBubbleData?) {
        super.setData(data)
        val audio = data as? AudioBubbleDataInterface ?: return
        val previousPath = audioData?.path
        audioData = audio
        ViewUtils2.getColorFromData(context, audio.controlsColorData)?.let { audioSnippetView.setControlsColor(it) }
        audioSnippetView.setDownloading(audio.isDownloading)
        if (previousPath != audio.path) {
            viewModel?.resetState()
            loadRecording(audio)
        }
    }

    /** The recording's download ended: the bubble loads its cached copy and shows play as asked. */
    fun onDownloadFinished(bubble: AudioBubbleDataInterface, showPlayButton: Boolean) {
        audioData = bubble
        audioSnippetView.setDownloading(false)
        loadRecording(bubble)
        audioSnippetView.playButton.visibility = if (showPlayButton) View.VISIBLE else View.GONE
    }

    fun setDownloading(downloading: Boolean) = audioSnippetView.setDownloading(downloading)

    /** Another recording started playing, so this bubble's own recording pauses. */
    fun onAudioDataUpdated(updated: AudioBubbleDataInterface) {
        if (updated !== audioData) {
            viewModel?.pause()
        }
    }

    private fun loadRecording(audio: AudioBubbleDataInterface) {
        val player = viewModel ?: return
        if (!URLUtil.isNetworkUrl(audio.path)) {
            player.loadFile(audio.path)
            return
        }
        val cachedPath = audio.key?.let { interaction?.getCachedPath(it) }
        player.loadFile(cachedPath ?: audio.path)
    }

    /** Starts the download of a network recording; a cached copy is loaded and playback allowed. */
    private fun fetchRecording() {
        val audio = audioData ?: return
        val player = viewModel ?: return
        val (cachedPath, downloading) = interaction?.resolveCachedPath(audio, null) ?: (null to false)
        when {
            cachedPath != null -> {
                player.loadFile(cachedPath)
                player.setPermissionGranted(true)
            }
            downloading -> {
                audio.isDownloading = true
                audioSnippetView.setDownloading(true)
            }
            else -> player.setPermissionGranted(false)
        }
    }
}
