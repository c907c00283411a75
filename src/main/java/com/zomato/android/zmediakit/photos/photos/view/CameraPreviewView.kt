/*
 * Binds one CameraPreviewItemData to an inflated item layout and passes taps on it to an
 * InteractionListener. setData stores the item in currentItem, and the click listeners read that
 * field at tap time, so a reused view reports the item it was last bound to. The video-only views
 * are shown or hidden on every bind, because a reused view may have shown the other kind of item
 * before.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.model.PreviewItemDataType
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

/**
 * One captured photo or video in the camera screen's strip: its thumbnail, and for a video its
 * length and a video mark. A tap on the thumbnail opens it, the cross removes it.
 */
class CameraPreviewView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: InteractionListener,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CameraPreviewItemData> {

    val listener: InteractionListener = interaction

    /**
     * Both callbacks receive the item bound at the moment of the tap, never one captured when the
     * listener was set.
     */
    interface InteractionListener {
        fun onRemoveClicked(data: CameraPreviewItemData)
        fun onItemClicked(data: CameraPreviewItemData)
    }

    /** The item shown; null until bound, and taps do nothing then. */
    var currentItem: CameraPreviewItemData? = null
        private set

    private val thumbnail: ImageView?
    private val removeButton: View?
    private val durationView: TextView?
    private val videoIcon: View?

    init {
        View.inflate(context, R.layout.layout_item_selected_video, this)
        thumbnail = findViewById(R.id.item_selected_video_thumbnail)
        removeButton = findViewById(R.id.item_remove_selected_video)
        durationView = findViewById(R.id.video_duration)
        videoIcon = findViewById(R.id.video_icon)
        // The listeners are set once here; rebinding with setData needs no new listeners.
        thumbnail?.setOnClickListener { currentItem?.let { listener.onItemClicked(it) } }
        removeButton?.setOnClickListener { currentItem?.let { listener.onRemoveClicked(it) } }
    }

    override fun setData(data: CameraPreviewItemData?) {
        currentItem = data
        ZImageLoader.loadImage(thumbnail, data?.uri)
        // Null data counts as not a video, so it hides the duration and the mark.
        val isVideo = data?.previewItemDataType == PreviewItemDataType.VIDEO
        durationView?.visibility = if (isVideo) View.VISIBLE else View.GONE
        videoIcon?.visibility = if (isVideo) View.VISIBLE else View.GONE
        // The text is set only for videos; a hidden duration view keeps its earlier text.
        if (isVideo) durationView?.text = FileUtils.formatDuration(data?.duration)
    }
}
