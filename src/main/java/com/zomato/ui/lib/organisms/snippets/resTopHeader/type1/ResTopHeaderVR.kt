/*
 * Supplies the list with restaurant top header rows. Each new holder gets a ResTopHeaderVH that
 * carries this renderer's interaction, so every header made by one renderer reports views,
 * subtitle taps and sound changes to the same object.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders the restaurant top header; each view fills the width and forwards its events to the interaction. */
class ResTopHeaderVR(
    private val interaction: ResTopHeaderVH.ResTopHeaderInteraction? = null
) : BaseViewRenderer<ResTopHeaderData>(ResTopHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction is passed through the constructor because the header's property is a
        // val.
        val baseView = ResTopHeaderVH(parent.context, interaction = interaction).apply {
            // ConstraintLayout params, with full width and wrapped height.
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        // The header fills both places in the holder, which is typed to ResTopHeaderData.
        return ViewRendererHolder<ResTopHeaderData>(baseView, baseView)
    }
}
