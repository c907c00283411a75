package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.MediaImageLoader
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * Media header of a gallery: loads the media's thumbnail first, then the full image
 * (MediaHeaderThumbnailLoader calls back into [refreshMedia]); a video hides [thumbnailImage] once
 * it plays and shows it again when it ends.
 */
class MediaHeaderWithUIConfigVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<MediaHeaderWithUIConfigData> {

    interface Interaction {
        fun onMediaHeaderWithUIConfigIconClicked(actionItemData: ActionItemData?, source: String?)
        fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?)
    }

    var currentData: MediaHeaderWithUIConfigData? = null
    val thumbnailImage: ZRoundedImageView?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_media_header_with_ui_config, this, true)
        thumbnailImage = findViewById(R.id.thumbnail_image)
    }

    override fun setData(data: MediaHeaderWithUIConfigData?) {
        currentData = data
        data ?: return
        interaction?.onMediaHeaderWithUIConfigViewed(data)
        refreshMedia()
    }

    /** Loads the current media into the thumbnail: the thumbnail until it has loaded, then the full image. */
    fun refreshMedia() {
        val imageView = thumbnailImage ?: return
        MediaImageLoader.loadMediaImage(
            imageView,
            currentData?.mediaDetailsData,
            MediaHeaderThumbnailLoader(this, imageView),
            context
        )
    }

    /** The video has ended: the thumbnail it hid comes back. */
    fun onVideoEnded() {
        thumbnailImage?.visibility = View.VISIBLE
    }
}
