/*
 * Renders SelectedImageData rows in a RecyclerView by wrapping a SelectedImageView in a
 * ViewRendererHolder. The selection listener and the maximum selection count given to the renderer
 * are passed on to every view it creates.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.android.zmediakit.mediapicker.repo.SelectedImageData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SelectedImageVR(
    val selectionListener: SelectedMediaInteraction? = null,
    val maxSelectCount: Int = 1
) :
    BaseViewRenderer<SelectedImageData>(SelectedImageData::class.java) {
    /**
     * Builds the view in code, with no layout inflation, and passes maxSelectCount as its size
     * argument. The same view is given as both arguments of the holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SelectedImageView(
            context = parent.context,
            interaction = selectionListener,
            size = maxSelectCount
        )
        return ViewRendererHolder(view, view)
    }

    /**
     * Only delegates to the base renderer and adds nothing of its own.
     */
    override fun bindView(item: SelectedImageData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
    }
}
