/*
 * Creates each audio bubble with its own player view model and, when the screen's view lifecycle
 * is still held, a lifecycle owner built on it. Full binds pass the whole item to setData. Payload
 * binds act on only the last Payload in the list and fall back to a full bind when there is none.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2
import com.zomato.chatsdk.utils.ZChatFragmentLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import java.util.UUID

/**
 * Renders audio messages ([AudioBubbleData]) as [AudioBubbleSnippet] bubbles. Each bubble gets its
 * own player, kept in [fragment]'s view model store, and follows it while the screen's view
 * lifecycle (held by [lifecycleObserver]) lasts. A [Payload] update redraws only part of the
 * bubble: [Payload.Downloading] once the recording's download ended, [Payload.Reset] after a
 * failed download, [Payload.AudioDataUpdate] when some recording started playing.
 */
class AudioRenderer(
    private val fragment: Fragment,
    private val lifecycleObserver: ZChatFragmentLifecycleObserver,
    private val interaction: AudioBubbleSnippet.AudioBubbleInteraction?,
) : BaseViewRenderer<AudioBubbleData>(AudioBubbleData::class.java) {

    /**
     * Objects the adapter sends with a partial change; each one maps to one targeted update in
     * bindViewHolderWithPayloads.
     */
    sealed class Payload {
        data class Downloading(val bubble: AudioBubbleDataInterface, val showPlayBtn: Boolean) : Payload()
        object Reset : Payload()
        data class AudioDataUpdate(val audioData: AudioBubbleDataInterface) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A random key gives every new holder a distinct player in the fragment's store, so
        // recycled holders never share one; each model stays until that store is cleared.
        val player = ViewModelProvider(fragment, AudioPlayerViewModel2.AudioPlayerViewModelFactory(false))[
            "AudioRenderer:" + UUID.randomUUID().toString(),
            AudioPlayerViewModel2::class.java,
        ]
        // Null when the observer holds no lifecycle or its reference was collected, and the bubble
        // then gets no owner.
        val owner = lifecycleObserver.lifecycleRef?.get()?.let { viewLifecycle ->
            object : LifecycleOwner {
                override val lifecycle: Lifecycle = viewLifecycle
            }
        }
        val view = AudioBubbleSnippet(parent.context, viewModel = player, lifecycleOwner = owner, interaction = interaction).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: AudioBubbleData, vh: RecyclerView.ViewHolder?) {
        (vh?.itemView as? AudioBubbleSnippet)?.setData(item)
    }

    override fun bindViewHolderWithPayloads(item: AudioBubbleData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val view = holder?.itemView as? AudioBubbleSnippet
        // Earlier payloads and non-Payload objects are dropped: [Reset, AudioDataUpdate(a)] only
        // calls onAudioDataUpdated(a).
        when (val payload = payloads.filterIsInstance<Payload>().lastOrNull()) {
            is Payload.Downloading -> view?.onDownloadFinished(payload.bubble, payload.showPlayBtn)
            // Reset carries no state, so the item's own isDownloading decides what the bubble
            // shows.
            Payload.Reset -> view?.setDownloading(item.isDownloading)
            is Payload.AudioDataUpdate -> view?.onAudioDataUpdated(payload.audioData)
            null -> bindViewHolder(item, holder)
        }
    }
}
