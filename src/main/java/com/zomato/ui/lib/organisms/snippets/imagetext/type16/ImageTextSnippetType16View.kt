/*
 * A frame holding one ImageView. setData stores the bound data and hands the chosen image to
 * ViewUtils2. The tap listener is attached once, at construction, with this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type16

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.application.zomato.eduikit.bottomContainer.type1.ActionClickListener
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The image-text type-16 snippet: one image (the data's image, else the media content when that is
 * an image). A tap reports the bound data to the interaction (ActionClickListener kind 8).
 */
class ImageTextSnippetType16View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType16> {

    interface Interaction {
        fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16)
    }

    @JvmField
    var data: ImageTextSnippetDataType16? = null

    private val imageView = ImageView(context).apply {
        // Together with adjustViewBounds and a WRAP_CONTENT height, the view's height follows the
        // image's aspect ratio at full width.
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ActionClickListener(this, 8))
    }

    override fun setData(data: ImageTextSnippetDataType16?) {
        this.data = data
        // Null data is stored, but the image already on show is left in place.
        data ?: return
        // The elvis falls back to the media only when imageData is null. The safe cast then yields
        // null whenever mediaData is not an ImageData.
        ViewUtils2.setImageData(imageView, data.imageData ?: data.mediaContent?.mediaData as? ImageData)
    }
}
