package com.zomato.ui.lib.organisms.snippets.imagetext.type18

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Holder of the image-text type-18 snippet with an image laid over it; a tap on the overlay image
 * reports [overlayClickAction] to [interaction] (DispatchingClickListener type 13).
 */
class ImageTextType18Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Taps on the overlay image of an image-text type-18 snippet. */
    interface Interaction {
        fun onImageTextType18OverlayImageClick(action: ActionItemData?)
    }

    /** The action the overlay image carries; sent as is when the overlay is tapped. */
    var overlayClickAction: ActionItemData? = null

    val overlayImage = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(overlayImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        overlayImage.setOnClickListener(DispatchingClickListener(this, 13))
    }
}
