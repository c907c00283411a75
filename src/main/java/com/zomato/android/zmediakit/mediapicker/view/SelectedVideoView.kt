/*
 * A square FrameLayout tile for a selected video, with a thumbnail, a remove control and a
 * duration row. Init inflates the layout into itself and sizes it size by size. It then looks up
 * five child views, throwing NullPointerException that names the first missing id, and builds the
 * binding from four of them. setData ignores null, loads the thumbnail and shows the duration row
 * only for a positive duration. Only the remove control reports removal through interaction.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.zomato.android.zmediakit.databinding.ImageCardBinding
import com.zomato.android.zmediakit.mediapicker.repo.SelectedVideoData
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class SelectedVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SelectedMediaInteraction? = null,
    size: Int = 1,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
), DataBindable<SelectedVideoData> {

    private val binding: ImageCardBinding

    /**
     * This holds the last non-null item bound and is read by the remove click.
     */
    @JvmField
    var data: SelectedVideoData? = null

    init {

        val v = View.inflate(
            context,
            R.layout.layout_item_selected_video,
            this,
        )

        layoutParams = LayoutParams(size, size)

        val removeVideoView = ViewBindings.findChildViewById<ZIconFontTextView>(v, R.id.item_remove_selected_video)

        val selectedVideoThumbnailView = ViewBindings.findChildViewById<ZRoundedImageView>(v, R.id.item_selected_video_thumbnail)

        val duration = ViewBindings.findChildViewById<ZTextView>(v, R.id.video_duration)

        val icon = ViewBindings.findChildViewById<ZIconFontTextView>(v, R.id.video_icon)

        val videoInfo = ViewBindings.findChildViewById<LinearLayout>(v, R.id.video_info)

        if (removeVideoView == null || selectedVideoThumbnailView == null || duration == null || icon == null || videoInfo == null) {
            // Ids are tested in lookup order, so if several views are missing the error names the
            // earliest, for example the remove control before the thumbnail.
            val missingId = when {
                removeVideoView == null -> R.id.item_remove_selected_video
                selectedVideoThumbnailView == null -> R.id.item_selected_video_thumbnail
                duration == null -> R.id.video_duration
                icon == null -> R.id.video_icon
                else -> R.id.video_info
            }
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }

        // icon is checked for presence but is not kept in the binding.
        binding = ImageCardBinding(removeVideoView, selectedVideoThumbnailView, duration, videoInfo)

        removeVideoView.setOnClickListener {
            data?.let { interaction?.onRemove(it) }
        }

        // The color is resolved through the thumbnail's context and applied with the large corner
        // radius as the thumbnail's background.
        val bgColor = ThemeUtils.getColorFromResId(selectedVideoThumbnailView.context, R.color.color_black_alpha_sixty)
        ViewUtils2.setBackgroundWithCorners(context.resources.getDimension(R.dimen.sushi_corner_radius_large), bgColor, selectedVideoThumbnailView)

    }

    override fun setData(data: SelectedVideoData?) {
        // Null returns before anything changes, so the previous item stays bound and its remove
        // click still reports that item, unlike SelectedImageView, which clears it.
        data ?: return

        this.data = data

        ZImageLoader.l(
            binding.image,
            data.mediaUri,
            null,
        )

        // A duration of null or 0 hides the row, and any positive value such as 5 shows
        // formattedVideoTime.
        if (this.data?.videoDuration != null && (this.data?.videoDuration ?: 0L) > 0L) {
            binding.label.text = this.data?.formattedVideoTime
            binding.container.visibility = View.VISIBLE
        } else {
            // GONE also frees the row's space, and it keeps a reused tile from showing the label
            // of an item bound earlier.
            binding.container.visibility = View.GONE
        }

    }

}
