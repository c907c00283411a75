/*
 * Connects the holder to the snippet list machinery for its data type. createViewHolder builds a
 * holder wired to the shared interaction and wraps it in a SizedViewHolder with the given
 * orientation. bindView lets the base class bind first, then pushes the state from each
 * AudioStateUpdatePayload to every audio player already in the top container. This updates
 * playback state without rebuilding the players.
 */
package com.application.zomato.eduikit.appleMusic.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.audio.type1.AudioSnippetView
import com.application.zomato.eduikit.audio.type1.AudioStateUpdatePayload
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AppleMusicSnippetRenderer(
    val interaction: AppleMusicSnippetHolder.AppleMusicActionListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdAppleMusicSnippetDataType1>(
    EdAppleMusicSnippetDataType1::class.java, visibleCount, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = run {
        SizedViewHolder<EdAppleMusicSnippetDataType1>(AppleMusicSnippetHolder(parent.context, interaction = interaction).apply {
            inflate2(AppleMusicType1NoOpInvoker(0))
        }, orientation)
    }
    override fun bindView(
        item: EdAppleMusicSnippetDataType1,
        holder: ViewRendererHolder<EdAppleMusicSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        // Payloads of other types are ignored here, and an empty list does nothing beyond the base
        // bind.
        for (payload in payloads) {
            when(payload) {
                is AudioStateUpdatePayload -> {
                    val holderView = holder?.itemView as? AppleMusicSnippetHolder
                    holderView?.apply {
                        val state = payload.state
                        topContainer?.run {
                            for (iter in 0 until childCount) {
                                // Children that are not AudioSnippetView fail the safe cast and
                                // are skipped.
                                val audioView = getChildAt(iter) as? AudioSnippetView
                                audioView?.setAudioState(state)
                            }
                        }
                    }
                }
            }
        }
    }
}
