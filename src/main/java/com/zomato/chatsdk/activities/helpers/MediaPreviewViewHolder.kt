/*
 * Holds the image and video preview views of one media item and forwards window attach and detach
 * to the video player.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import ticketnew.android.ui.R

class MediaPreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ViewRenderer {

    val imagePreview = itemView.findViewById<ImageView>(R.id.image_preview)
    val videoPreview = itemView.findViewById<ZomatoVideoPlayerView>(R.id.video_preview)

    /**
     * The video view may be null when the layout lacks it, and the call is then skipped.
     */
    override fun onAttachToWindow() {
        videoPreview?.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        videoPreview?.onDetachFromWindow()
    }

}
