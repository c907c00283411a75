/*
 * A square FrameLayout tile that shows one selected image with a remove control and binds its item
 * through DataBindable.setData. Init inflates the layout into itself and sets both dimensions to
 * size. It then looks up the two child views, throwing NullPointerException with the missing id's
 * resource name if either is absent, and builds the binding. Clicks on either child pass the
 * current data to interaction.onRemove, so they do nothing until setData has stored an item.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.zomato.android.zmediakit.databinding.ImageRowBinding
import com.zomato.android.zmediakit.mediapicker.repo.SelectedImageData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

/**
 * size is used as both width and height in pixels, and the default of 1 gives a 1×1 tile unless
 * the parent replaces the layout params.
 */
class SelectedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SelectedMediaInteraction? = null,
    size: Int = 1,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
), DataBindable<SelectedImageData> {

    private val binding: ImageRowBinding

    /**
     * This is written by setData and read by both click listeners, so a null value makes every tap
     * a no-op.
     */
    @JvmField
    var data: SelectedImageData? = null

    init {

        val backgroundColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE)
        val black = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_BLACK)
        // getDimension returns pixels as a float; the padding is truncated to an int for
        // setBorder.
        val borderWidth = context.resources.getDimension(R.dimen.sushi_spacing_base)
        val padding = context.resources.getDimension(R.dimen.sushi_spacing_nano).toInt()

        val borderColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_400)

        // Because this view is passed as root, the children are attached to it directly and the
        // returned view is this tile itself.
        val v = View.inflate(context, R.layout.layout_item_selected_image, this)

        layoutParams = LayoutParams(size, size)

        val removeImageView = ViewBindings.findChildViewById<ZIconFontTextView>(v, R.id.item_remove_selected_image)

        val selectedImageView = ViewBindings.findChildViewById<ZRoundedImageView>(v, R.id.item_selected_image)

        if (removeImageView == null || selectedImageView == null) {
            // The remove control is checked first, so when both are missing only its id is
            // reported.
            val missingId = if (removeImageView == null) R.id.item_remove_selected_image else R.id.item_selected_image
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }

        binding = ImageRowBinding(v, removeImageView, selectedImageView)

        removeImageView.setOnClickListener {
            data?.let { interaction?.onRemove(it) }
        }

        // Tapping the image works like tapping the remove control and also reports removal.
        selectedImageView.setOnClickListener {
            data?.let { interaction?.onRemove(it) }
        }

        ViewUtils2.setBorder(
            removeImageView,
            backgroundColor,
            borderWidth,
            borderColor,
            padding,
        )

        if (removeImageView.context != null) {
            removeImageView.background = ViewUtils2.generateDrawable(
                black,
                0,
                100f,
                0,
            )
        }

    }

    /**
     * The item is stored before loading, so listeners see the new item at once; passing null
     * clears it and gives the loader a null uri.
     */
    override fun setData(data: SelectedImageData?) {
        this.data = data
        ZImageLoader.l(
            binding.image,
            data?.mediaUri,
            null,
        )
    }

}
