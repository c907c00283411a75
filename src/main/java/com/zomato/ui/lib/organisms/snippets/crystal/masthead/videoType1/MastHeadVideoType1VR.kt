/*
 * Creates one video masthead view for each view holder and gives it the renderer's interaction.
 * The same view is handed to the holder as both its item view and its data binder.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders video mastheads; each view fills the width and forwards its events to the interaction. */
class MastHeadVideoType1VR(
    private val interaction: MastHeadVideoType1VH.InteractionListener? = null
) : BaseViewRenderer<MastHeadVideoSnippetDataType1>(MastHeadVideoSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val baseView = MastHeadVideoType1VH(parent.context, interaction = interaction).apply {
            // The width matches the parent so the video spans the full row, and the height wraps
            // to the content.
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder<MastHeadVideoSnippetDataType1>(baseView, baseView)
    }
}
