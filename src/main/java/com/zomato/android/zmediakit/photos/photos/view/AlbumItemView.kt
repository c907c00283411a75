/*
 * Shows one album row in an album picker and hands taps on it to an album selection listener. The
 * constructor inflates the row into this view, binds it, and registers a ClickDispatcher with
 * action 0. setData keeps the AlbumModel in model, which that dispatcher reads at click time. It
 * then fills in the thumbnail, the title and a count label chosen by media type. A null model is
 * ignored, so the previous contents and model stay in place.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zomato.android.zmediakit.databinding.PhotoItemBinding
import com.zomato.android.zmediakit.photos.photos.listeners.AlbumSelectionListener
import com.zomato.android.zmediakit.photos.photos.model.AlbumModel
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class AlbumItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    listener: AlbumSelectionListener? = null,
) : RelativeLayout(context, attrs), DataBindable<AlbumModel?> {
    val binding: PhotoItemBinding
    /**
     * Stays null until the first non-null setData, so a tap before binding reports a null title.
     */
    var model: AlbumModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_select_album, this, true)
        // The layout is inflated into this view itself, which is why bind(this) can find the row's
        // child views.
        binding = PhotoItemBinding.bind(this)
        // Passing this as extra lets the dispatcher read model when the click happens, not when
        // the view is built.
        setOnClickListener(ClickDispatcher(0, listener, this))
    }

    override fun setData(data: AlbumModel?) {
        if (data == null) return
        model = data
        binding.apply {
            ZImageLoader.loadImage(imageView, data.thumbUrl, null)
            albumName.text = data.title
            // Ordinal 1 is videos, 2 is mixed media, anything else is photos
            albumPhotoCount.text = when (data.mediaType.ordinal) {
                1 -> AtomicContextHolder.getString(R.string.videos_count, data.count)
                2 -> AtomicContextHolder.getString(R.string.media_count, data.count)
                else -> AtomicContextHolder.getString(R.string.photos_count, data.count)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
