package com.zomato.android.zmediakit.photos.photos.view

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one photo cell of the media grid; [imageView] is the cell's picture.
 */
class PhotoItemViewHolder(val photoItemView: PhotoItemView) : RecyclerView.ViewHolder(photoItemView) {

    val imageView: ImageView?
        get() = photoItemView.binding.image
}
