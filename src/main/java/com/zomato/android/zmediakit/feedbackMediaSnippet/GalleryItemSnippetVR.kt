/*
 * Binds each Photo into a gallery tile inside a RecyclerView. The renderer inflates the tile
 * layout and gives the optional action listener to each PhotoViewHolder. On every bind it loads
 * the image, then sets the loader, error text, overlay, dismiss button and alpha from the photo's
 * upload state. Holders are reused, so each visual property is written on both branches, which
 * keeps state from a previous item from leaking into the next.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.application.edition.commons.genericListing.GenericClickListener
import com.application.edition.login.ui.fragment.TaggedClickListener
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewVisibilityUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class GalleryItemSnippetVR(@JvmField val listener: PhotoViewHolder.PhotoActionListener? = null) :
    ViewRenderer<Photo, PhotoViewHolder>(Photo::class.java) {
    override fun createViewHolder(parent: ViewGroup): PhotoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.gallery_item_select_layout, parent, false)
        return PhotoViewHolder(v, listener)
    }

    override fun bindView(item: Photo, holder: PhotoViewHolder?) {
        super.bindView(item, holder)
        // A null holder leaves nothing to bind, so the method stops right after the base class
        // binding.
        val viewHolder = holder ?: return
        viewHolder.photo = item

        val imageUri = item.imageUri
        ZImageLoader.loadImage(viewHolder.imageView, imageUri, null)

        // Only an explicit true starts the loader; null and false both take the hide branch.
        val uploadProgressAnimation = item.setUploadProgressAnimation == true
        if (uploadProgressAnimation) {
            viewHolder.loadingAnimView.run {
                // A repeat count of -1 loops the animation until it is cancelled in the other
                // branch on a later bind.
                repeatCount = -1
                // An animation URL from the photo's loading data wins; without one the bundled
                // home_loader.lottie asset is used.
                item.loadingData?.url?.let { setAnimationFromUrl(it) }
                    ?: setAnimation("home_loader.lottie")
                playAnimationSafely()
                ViewVisibilityUtils.showView(this)
            }
        } else {
            viewHolder.loadingAnimView.run {
                cancelAnimationSafely()
                ViewVisibilityUtils.hideView(this)
            }
        }

        val status = item.uploadStatus
        // A failed upload shows retry text rendered as markdown. Every other status hides the
        // error view, so a reused holder does not keep an old message.
        if (status is UploadStatus.Failed) {
            val errorData = ZTextData.Companion.createFromTextData(
                23, item.retryData
            )
            StaticViewUtils.bindText(
                textView = viewHolder.errorTextView,
                data = errorData,
                isMarkdown = true
            )
        } else {
            ViewVisibilityUtils.hideView(viewHolder.errorTextView)
        }

        // The overlay covers the image while an upload is in progress or has failed, and is
        // removed for any other status.
        when (item.uploadStatus) {
            UploadStatus.Progress,
            UploadStatus.Failed
            -> {
                viewHolder.imageOverlay.visibility = View.VISIBLE
            }

            else -> {
                viewHolder.imageOverlay.visibility = View.GONE
            }
        }

        viewHolder.imageView?.context?.apply {
            val backgroundShape = ViewUtils.getRoundedDrawable(
                ContextCompat.getColor(this, R.color.sushi_color_black),
                0, 100f, 0
            )
            viewHolder.dismissIcon?.background = backgroundShape
        }

        // INVISIBLE rather than GONE keeps the dismiss area's space, so tiles lay out the same
        // whether or not the cross shows.
        val crossVisibility =
            if (item.shouldHideCrossButton()) View.INVISIBLE else View.VISIBLE
        viewHolder.dismissRoot.visibility = crossVisibility
        // Alpha falls back to fully opaque when the photo carries none, which resets any fade left
        // from a previous item.
        viewHolder.itemView.alpha = item.alpha ?: 1f

        // The tile body and the dismiss area get separate listener objects, each built around the
        // holder with a different integer argument.
        viewHolder.rootView.setOnClickListener(
            TaggedClickListener(
                viewHolder, 5
            )
        )
        viewHolder.dismissRoot.setOnClickListener(
            GenericClickListener(
                viewHolder, 6
            )
        )
    }
}
