/*
 * Renders SelectedVideoData rows in a RecyclerView, mirroring the image renderer but creating a
 * SelectedVideoView for each row. Binding is left entirely to the base renderer.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.android.zmediakit.mediapicker.repo.SelectedVideoData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SelectedVideoVR(
    val selectionListener: SelectedMediaInteraction? = null,
    val maxSelectCount: Int = 1
) : BaseViewRenderer<SelectedVideoData>(SelectedVideoData::class.java) {
    /**
     * Creates the video view with the shared listener and maxSelectCount as its size. The same
     * view is passed as both holder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SelectedVideoView(
            context = parent.context,
            interaction = selectionListener,
            size = maxSelectCount
        )
        return ViewRendererHolder(view, view)
    }
}
