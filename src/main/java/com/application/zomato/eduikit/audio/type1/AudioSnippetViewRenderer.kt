/*
 * Creates AudioSnippetView cells wired to the given interaction and wraps them in a sized holder.
 * On partial rebinds it forwards audio state payloads to the cell's setAudioState.
 */
package com.application.zomato.eduikit.audio.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.audio.type1.AudioSnippetView.AudioSnippetInteraction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AudioSnippetViewRenderer(
    val interaction: AudioSnippetInteraction,
    recyclerViewType: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdAudioSnippetDataType1>(EdAudioSnippetDataType1::class.java, recyclerViewType, orientation) {
    override fun bindView(
        data: EdAudioSnippetDataType1,
        holder: ViewRendererHolder<EdAudioSnippetDataType1>?,
        payloads: List<Any>,
    ) {
        super.bindView(data, holder, payloads)
        // Each AudioStateUpdatePayload is applied in order, so the last one wins, and other
        // payload types are ignored here.
        payloads.forEach {
            if (it is AudioStateUpdatePayload) {
                val audioSnippetView = holder?.itemView as? AudioSnippetView
                audioSnippetView?.setAudioState(it.state)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell: AsyncCell = AudioSnippetView(parent.context, interaction = interaction)
        // The cell is inflated with an empty callback before it is wrapped, so its child views
        // exist by the time the first bind happens.
        cell.inflate { }
        return SizedViewHolder<EdAudioSnippetDataType1>(cell, orientation)
    }
}
