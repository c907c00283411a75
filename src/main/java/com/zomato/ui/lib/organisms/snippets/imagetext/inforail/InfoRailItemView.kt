/*
 * Shows one info rail item as a center-cropped image and forwards taps to the tracker. setData
 * stores the item and sets the image. The click handler reads the stored item only when the tap
 * arrives, so it reports the item bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.lang.ref.WeakReference

/** One item of an info rail: its image; a click goes to the tracker with the item. */
class InfoRailItemView(
    context: Context,
    val interactionRef: WeakReference<InfoRailVideoTracker>? = null,
    val listenerRef: WeakReference<InfoRailInteraction?>? = null,
) : FrameLayout(context), DataBindable<RailItemsData> {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var data: RailItemsData? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The tracker is held through a weak reference, so once it has been collected a tap does
        // nothing.
        setOnClickListener { interactionRef?.get()?.onItemClicked(data) }
    }

    override fun setData(data: RailItemsData?) {
        this.data = data
        // Only image media is shown; for any other media type, or no media, null is passed to
        // setImageData.
        ViewUtils2.setImageData(imageView, data?.media?.mediaData as? ImageData)
    }
}
