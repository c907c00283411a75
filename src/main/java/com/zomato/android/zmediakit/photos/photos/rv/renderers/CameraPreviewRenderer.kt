/*
 * Builds recycler-view holders for camera preview items: each holder wraps a new
 * CameraPreviewView, which ViewRendererHolder receives twice, and that view reports to the
 * listener given to this renderer.
 */
package com.zomato.android.zmediakit.photos.photos.rv.renderers

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * The single interaction listener passed in here is shared by every view this renderer creates, so
 * all camera preview cells report to the same object.
 */
class CameraPreviewRenderer(val interaction: CameraPreviewView.InteractionListener) :
    BaseViewRenderer<CameraPreviewItemData>(CameraPreviewItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val view = CameraPreviewView(context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
