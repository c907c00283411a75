/*
 * Creates the rows for animating pills; this renderer overrides no bind, so binding with or
 * without payloads is left to the base renderer.
 */
package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.data.AnimatingPillData
import com.zomato.android.zcommons.filters.pills.view.AnimatingPillView
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Shows an [AnimatingPillData] in an [AnimatingPillView]. */
class AnimatingPillRenderer(
    val listener: PillView.PillListener? = null,
) : BaseViewRenderer<AnimatingPillData>(AnimatingPillData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each view gets this renderer's single listener, so taps from every animating pill reach
        // the same place.
        val view = AnimatingPillView(parent.context, null, 0, listener)
        return ViewRendererHolder<AnimatingPillData>(view, view)
    }
}
