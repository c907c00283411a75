/*
 * Builds and binds rows for V3ImageTextSnippetDataType10. Creating a holder wires together a
 * container, a video wrapper around its player view and one playback policy. Binding then passes
 * Lifecycle.State payloads on to the container's viewModel.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper

import ticketnew.android.ui.R

class V3ImageTextViewRendererType10(
    val listener: V3ImageTextContainer.V3ImageTextSnippetType10Listener? = null
) : BaseViewRenderer<V3ImageTextSnippetDataType10>(
    V3ImageTextSnippetDataType10::class.java
) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewRendererHolder<V3ImageTextSnippetDataType10> {
        // The same policy instance is shared by the container and the player wrapper
        val playbackPolicy = V3ImageTextPlaybackPolicy()
        val container = V3ImageTextContainer(
            parent.context,
            playbackPolicy = playbackPolicy,
            listener = listener
        )
        // The !! throws if the container's layout has no playerView, so the container must be
        // built first and must contain that view.
        val toroWrapper = VideoPlayerWrapper(
            container.findViewById<PlayerView>(R.id.playerView)!!,
            playbackPolicy
        )
        container.setToroImplementation(toroWrapper)

        val holder = V3ImageTextViewHolder(toroWrapper, container)
        // The lambda reads adapterPosition on each call, so the wrapper sees the holder's current
        // position rather than its position at creation.
        toroWrapper.positionProvider = { holder.adapterPosition }
        return holder
    }

    override fun bindViewHolder(
        item: V3ImageTextSnippetDataType10,
        holder: ViewRendererHolder<V3ImageTextSnippetDataType10>?,
        payloads: List<Any>
    ) {
        super.bindViewHolder(item, holder, payloads)
        for (payload in payloads) {
            if (payload is Lifecycle.State) {
                (holder?.itemView as? V3ImageTextContainer)?.let { parent ->
                    when {
                        // RESUMED is checked first because a RESUMED state also passes
                        // isAtLeast(STARTED). For example, RESUMED calls only onLifecycleResumed,
                        // while CREATED matches neither branch and is ignored.
                        payload.isAtLeast(Lifecycle.State.RESUMED) -> {
                            parent.viewModel?.onLifecycleResumed()
                        }

                        payload.isAtLeast(Lifecycle.State.STARTED) -> {
                            parent.viewModel?.onLifecycleStarted()
                        }
                    }
                }
            }
        }
    }
}
