package com.zomato.android.zmediakit.photos.photos.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.CameraItemData
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.view.PhotoItemView
import com.zomato.android.zmediakit.photos.photos.viewmodel.MediaViewModelHolder

/**
 * The media picker's grid: the cells MediaRepository.buildGridItems builds, that is the camera
 * cell (opens the camera through [CameraButtonListener]), the photos and videos (PhotoItemView,
 * whose taps go to [itemListener]) and the empty cells padding the last rows. Cells are as tall
 * as a column is wide.
 */
class SelectMediaAdapter(val itemListener: MediaViewModelHolder?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()

    fun setItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CameraItemData -> TYPE_CAMERA
        is Photo -> TYPE_PHOTO
        else -> TYPE_PLACEHOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val spanCount = ((parent as? RecyclerView)?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Before the grid is laid out its width is 0, and the cells then wrap their content.
        val cellSize: Int? = parent.width.takeIf { it > 0 }?.div(spanCount)
        val view: View = when (viewType) {
            TYPE_PHOTO -> PhotoItemView(parent.context, null, itemListener, cellSize)
            TYPE_CAMERA -> ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(android.R.drawable.ic_menu_camera)
                setOnClickListener(CameraButtonListener(this@SelectMediaAdapter))
            }
            else -> View(parent.context)
        }
        if (viewType != TYPE_PHOTO) {
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                cellSize ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is Photo) {
            (holder.itemView as? PhotoItemView)?.setData(item)
        }
    }

    companion object {
        const val TYPE_CAMERA = 0
        const val TYPE_PHOTO = 1
        const val TYPE_PLACEHOLDER = 2
    }
}
