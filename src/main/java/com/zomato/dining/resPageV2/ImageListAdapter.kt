/*
 * Shows a list of ImageData in a RecyclerView, with one rounded image filling each row.
 * onCreateViewHolder builds each image view in code and gives it the id R.id.image, so
 * ImageViewHolder can find it again. onBindViewHolder then loads the image for that position and
 * sets its scale type. It may report a view to analytics, and it attaches a ReviewClickListener
 * that receives this adapter and the item.
 */
package com.zomato.dining.resPageV2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.reviews.utils.ReviewClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class ImageListAdapter(
    val context : Context,
    imageList: List<ImageData>,
    @JvmField val interaction: ActionClickListener,
): RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    val images = imageList

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = ListUtils.getListItemOrNull(position, images)
        ViewUtils.setImageData(holder.image, item)
        val scaleType: ScaleType? = item?.scaleType
        // When the item or its scaleType is null, the image falls back to FIT_XY, which stretches
        // it to fill the view.
        ViewUtils.setScaleType(holder.image, scaleType, ImageView.ScaleType.FIT_XY)

        if(h_2.b!=null){
            AtomicInitConfig.analyticsCreator.trackView(item)
        }

        ViewUtils.setClickListener(ReviewClickListener(4,this,item), holder.image, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val image : ZRoundedImageView = ZRoundedImageView(context)
        image.setAdjustViewBounds(true)
        // Set this before the holder is built: ImageViewHolder finds the image with findViewById
        // on the item view, and that lookup matches the view itself only through this id.
        image.id = R.id.image
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageViewHolder(itemView = image)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val image : ZRoundedImageView = itemView.findViewById(R.id.image)
    }
}
