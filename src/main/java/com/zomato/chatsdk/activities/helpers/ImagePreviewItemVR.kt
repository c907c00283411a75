/*
 * Renders one LocalMediaItemData as a page of a media preview list. Each holder, inflated from
 * pager_image_preview_fragment, has both an image view and a video view. Binding loads the item's
 * uri into one of them and hides the other.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class ImagePreviewItemVR : ViewRenderer<LocalMediaItemData, MediaPreviewViewHolder>(LocalMediaItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): MediaPreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MediaPreviewViewHolder(
            inflater.inflate(R.layout.pager_image_preview_fragment, parent, false))
    }

    override fun bindView(item: LocalMediaItemData, holder: MediaPreviewViewHolder?) {
        super.bindView(item, holder)
        holder?.let {
            // Any media type other than IMAGE is treated as video.
            if (item.mediaType == LocalMediaType.IMAGE) {
                ZImageLoader.loadImage(it.imagePreview, item.uri)
                // Both visibilities are set on every bind because holders are reused. A holder
                // last bound to a video would otherwise keep showing it.
                it.imagePreview?.visibility = View.VISIBLE
                it.videoPreview?.visibility = View.GONE
            } else {
                // The video view receives a fresh ZBaseVideoData carrying only the item's uri.
                it.videoPreview?.setData(ZBaseVideoData().apply { url = item.uri })
                it.imagePreview?.visibility = View.GONE
                it.videoPreview?.visibility = View.VISIBLE
            }
        }
    }
}
