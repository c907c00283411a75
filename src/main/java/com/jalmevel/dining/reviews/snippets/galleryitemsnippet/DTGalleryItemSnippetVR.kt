/*
 * Renders a Photo into a reusable gallery tile and styles it by upload status. createViewHolder
 * gives every holder the same listener, so taps on any tile reach one handler. bindViewHolder
 * stores the photo on the holder, because the click handlers read it, then loads the image. It
 * then switches colours, border, error text, overlay and loader for three cases: failed, in
 * progress, or any other status. The tile's alpha comes from the photo.
 */
package com.jalmevel.dining.reviews.snippets.galleryitemsnippet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.ViewUtils
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class DTGalleryItemSnippetVR(
    private val listener: GalleryItemViewHolder.GalleryItemListener? = null
) : ViewRenderer<Photo, GalleryItemViewHolder>(
    Photo::class.java
) {
    override fun createViewHolder(parent: ViewGroup): GalleryItemViewHolder {
        // Inflated without attaching to the parent, since the list attaches the view itself.
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.dt_gallery_item_select_layout, parent, false)
        return GalleryItemViewHolder(layout, listener)
    }

    override fun bindViewHolder(item: Photo, holder: GalleryItemViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.apply {
            // Holders are reused, so this must be set on every bind; otherwise a tap would report
            // the photo that was bound before.
            photo = item
            ZImageLoader.loadImage(imageView, item.imageUri, null)
            // A failed upload gets a red dismiss icon, a red border of width 5 and retry text.
            if (item.uploadStatus is UploadStatus.Failed) {
                dismissIcon?.setTextColor(ViewUtils2.getColorFromToken(dismissIcon?.context, ColorToken.COLOR_BASE_RED_500))
                imageContainer?.let {
                    GradientUtils.applyRoundedBackground(it,
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_mini), ViewUtils2.getColorFromToken(dismissIcon?.context, ColorToken.COLOR_BASE_RED_500), 5)
                }
                // Shows the photo's retry data with markdown on and HTML off.
                StaticViewUtils.setTextData(
                    errorTextView,
                    ZTextData.create(23, item.retryData),
                    isMarkdownEnabled = true,
                    isHtmlEnabled = false
                )
            } else {
                // Every other status hides the error text and resets the icon colour and border
                // (transparent, width 0). Without this, a recycled holder would keep the failed
                // styling.
                ViewUtils.hideView(errorTextView)
                dismissIcon?.setTextColor(ViewUtils2.getColorFromToken(dismissIcon?.context, ColorToken.COLOR_TEXT_PRIMARY))
                imageContainer?.let {
                    GradientUtils.applyRoundedBackground(it, ResourceUtils.getDimension(R.dimen.sushi_spacing_mini), ViewUtils2.getColorFromToken(dismissIcon?.context, ColorToken.COLOR_BASE_TRANSPARENT), 0)
                }
            }
            // The overlay covers the tile while uploading or after a failure; the holder makes a
            // tap on it a removal, not a photo click.
            imageOverlay.setVisibility(if (item.uploadStatus == UploadStatus.Progress || item.uploadStatus == UploadStatus.Failed) View.VISIBLE else View.GONE)
            progressLoader?.apply {
                // The loader spins only while the upload is in progress, so a failed tile shows
                // the overlay without it.
                setVisibility(if (item.uploadStatus == UploadStatus.Progress) View.VISIBLE else View.GONE)
            }
            // The background is rebuilt on every bind as a black rounded shape behind the icon,
            // whatever the status.
            dismissIcon.background = ViewUtils2.getRoundedDrawable(
                ResourceUtils.getColorFromContext(imageView?.context, R.color.sushi_color_black),
                0, 100f, 0)
            itemView.apply {
                // A null alpha falls back to 1, fully opaque.
                alpha = item.alpha?: 1f
            }
        }
    }
}
