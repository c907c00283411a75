package com.zomato.dining.zGalleryV2.view.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.legacyViews.ZPhotoImageView
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.dining.databinding.DiningEmptyStateBinding
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.PhotoViewHolder
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * The full-screen photo pager of the gallery: one page per photo, each loaded when bound. The
 * first page's measured height is kept for the pages after it.
 */
class ZGalleryAdapter(private val interaction: GalleryInteraction) : RecyclerView.Adapter<PhotoViewHolder>() {

    /** The photos shown, one page each; callers may set a photo's client-side fields (keyword, tab) before rebinding it. */
    val images = ArrayList<ZGalleryImageData>()

    private val job = SupervisorJob()

    private var imageViewHeight = 0

    fun setData(list: List<ZGalleryImageData>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    /** Rebinds the page at [index], so a change made to its photo (a keyword to report) is picked up. */
    fun setCurrentIndex(index: Int) {
        if (index in images.indices) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val context = parent.context
        val root = ConstraintLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val photo = ZPhotoImageView(context)
        val loader = ZProgressLoader(context)
        val noContent = NoContentView(context)
        root.addView(photo, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(loader, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        root.addView(noContent, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        noContent.visibility = android.view.View.GONE
        return PhotoViewHolder(
            DiningEmptyStateBinding(root, photo, loader, noContent),
            { imageViewHeight },
            { height -> if (imageViewHeight == 0) imageViewHeight = height },
            Dispatchers.Main + job,
            interaction
        )
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = images[position]
        // The holder drops a loaded image whose url is no longer the photo view's tag.
        (holder.itemView as ViewGroup).getChildAt(0).tag = item.url
        holder.loadImage(item)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        job.cancelChildren()
    }

    override fun onViewRecycled(holder: PhotoViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = images.size
}
