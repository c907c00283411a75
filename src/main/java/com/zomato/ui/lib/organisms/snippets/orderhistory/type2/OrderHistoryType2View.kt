/*
 * Shows one ImageData in a rounded image view that fills the frame's width. Each setData rebinds
 * the image and installs a new MultiTypeClickListener that holds this view and that data, so a tap
 * acts on the image bound last.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.toast.MultiTypeClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * An image of an order history (type 2) card; a tap (MultiTypeClickListener case 3) asks
 * [rendererInteraction] to show the image in a floating preview.
 */
class OrderHistoryType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val rendererInteraction: RendererInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageData> {

    /**
     * Held as rendererInteraction; nothing in this class calls it directly.
     */
    interface RendererInteraction {
        fun handleClickAction(clickAction: ActionItemData?)
    }

    /**
     * The last value passed to setData, null included.
     */
    var currentData: ImageData? = null

    private val imageView = ZRoundedImageView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: ImageData?) {
        currentData = data
        ViewUtils2.setImageData(imageView, data)
        // Replaces the previous click listener on each bind, so a tap never carries data from an
        // earlier bind.
        setOnClickListener(MultiTypeClickListener(3, this, data))
    }
}
