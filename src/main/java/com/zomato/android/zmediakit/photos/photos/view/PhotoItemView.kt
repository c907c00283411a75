/*
 * Renders one cell of a media picker grid. The constructor inflates the cell layout into this
 * frame, finds its child views and wraps them in a PhotoGridItemBinding, styles the tick and the
 * video badge, and sends clicks to an EdNavigationClickListener built from the given callbacks.
 * setData then fills those bound views from a Photo, so each call replaces what the previous call
 * showed. The last non-null Photo is kept in photo.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.application.zomato.eduikit.navigation.type1.EdNavigationClickListener
import com.zomato.android.zmediakit.databinding.PhotoGridItemBinding
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.Video
import com.zomato.android.zmediakit.photos.photos.viewmodel.MediaViewModelHolder
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemViewModel
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class PhotoItemView : FrameLayout, DataBindable<Photo> {
    /**
     * Holds the last non-null value passed to setData; it stays null until then, because null
     * input leaves it unchanged.
     */
    var photo: Photo? = null
    val binding: PhotoGridItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, callbacks: PhotoItemViewModel.PhotoItemCallbacks? = null, wrapHeight: Int? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_select_media, this, true)
        // Width always fills the parent; a non-null height argument fixes the cell height, and
        // null falls back to WRAP_CONTENT.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrapHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)

        // Every required child is looked up by id, and a missing one throws during construction,
        // naming the resource, instead of failing later inside setData.
        val imageView = ViewBindings.findChildViewById<ImageView>(this, R.id.image_view)
            ?: throw missingViewException(R.id.image_view)
        val tick = ViewBindings.findChildViewById<ZIconFontTextView>(this, R.id.tick_icon)
            ?: throw missingViewException(R.id.tick_icon)
        val duration = ViewBindings.findChildViewById<ZTextView>(this, R.id.video_duration)
            ?: throw missingViewException(R.id.video_duration)
        val videoIcon = ViewBindings.findChildViewById<ZIconFontTextView>(this, R.id.video_icon)
            ?: throw missingViewException(R.id.video_icon)
        val videoInfo = ViewBindings.findChildViewById<LinearLayout>(this, R.id.video_info)
            ?: throw missingViewException(R.id.video_info)
        // From here on, setData reaches these child views only through this binding.
        binding = PhotoGridItemBinding(this, imageView, tick, duration, videoInfo)

        // The tick colour resource is read from the view model extras under albumTickColor, with
        // sushi_green_500 as the default; callbacks must also be a MediaViewModelHolder, or the
        // cast throws ClassCastException.
        val color = if (callbacks != null) {
            (callbacks as MediaViewModelHolder).viewModel.extras.getInt("albumTickColor", R.color.sushi_green_500)
        } else {
            0
        }
        // The corner radius is half the tick width as read at this point in construction.
        tick.background = ViewUtils2.getRoundedDrawable(ThemeUtils.getColor(context, color), 0,
            tick.width / 2, 0)

        // The video badge gets a translucent black background, rounded with the large corner
        // radius.
        val colorTransparent = ThemeUtils.getColor(videoInfo.context, R.color.color_black_alpha_sixty)
        ViewUtils2.setBackgroundWithRadius(AtomicContextHolder.context.resources
            .getDimension(R.dimen.sushi_corner_radius_large), colorTransparent, videoInfo)

        // The whole cell is clickable, and clicks go to EdNavigationClickListener even when
        // callbacks is null.
        this.setOnClickListener(EdNavigationClickListener(2, callbacks, this))
    }

    /**
     * The message names the id's resource, so a layout without the view gives a readable failure.
     */
    private fun missingViewException(id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    companion object {
        const val UNSET_FLAG = 0
    }

    override fun setData(data: Photo?) {
        // Null input is ignored, so the cell keeps showing the previous photo.
        if (data == null) {
            return
        }
        photo = data
        ZImageLoader.loadImage(binding.image, data.imageUri, null)
        // The tick is shown only for selected items.
        binding.icon.visibility = if (data.isSelected) VISIBLE else GONE
        // Only Video items show the duration badge; the else branch hides it, so a reused cell
        // that last showed a video does not keep the badge.
        if (data is Video) {
            binding.label.text = data.formattedVideoTime
            binding.container.visibility = VISIBLE
        } else {
            binding.container.visibility = GONE
        }
    }
}
