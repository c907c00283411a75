/*
 * Builds a fixed horizontal layout once in init and fills it from a tooltip data container on each
 * setData call. setData picks the title, subtitle and image by the data's concrete type and styles
 * the background from the data's colour and radius. It also rebinds the click, which forwards the
 * data's action to interaction. anchorView is only held by this class.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType1
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType2
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

/**
 * The content of a tooltip popup: an optional image, a title and a subtitle on a rounded
 * background. A tap runs the tooltip's click action through [interaction]; [anchorView] is the
 * view the tooltip points at.
 */
class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: TooltipInteraction? = null,
    val anchorView: View? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Callbacks of the tooltip's popup. */
    interface TooltipInteraction : com.zomato.ui.lib.data.TooltipInteraction {
        /** The tooltip itself was tapped. */
        fun onTooltipClicked() {}
    }

    /**
     * Adds no members, so any Listener is a TooltipInteraction.
     */
    interface Listener : TooltipInteraction

    private val image: ImageView = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    /**
     * The content gets 12dp padding on every side, then a 32dp square image with a 12dp gap after
     * it, then the title stacked over the subtitle.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = ViewUtils2.dpToPx(12)
        setPadding(pad, pad, pad, pad)
        addView(image, LayoutParams(ViewUtils2.dpToPx(32), ViewUtils2.dpToPx(32)).apply { marginEnd = pad })
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        addView(texts)
    }

    fun setData(container: ZTooltipDataContainer?) {
        val data = container?.tooltipData?.data
        // A missing container, tooltip or data hides the whole view and returns before the texts,
        // image or click listener are touched.
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // TooltipDataType1 has no image, so loadImage receives null. Any other data type clears
        // all three.
        val (titleData, subtitleData, imageData) = when (data) {
            is TooltipDataType2 -> Triple(data.title, data.subtitle, data.image)
            is TooltipDataType1 -> Triple(data.title, data.subtitle, null)
            else -> Triple(null, null, null)
        }
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, subtitleData))
        GradientUtils.loadImage(image, imageData)
        val bg = ViewUtils2.getColorFromData(context, data.bgColor)
        // The radius defaults to 8dp. This ViewUtils2 is the one in this package, written in full
        // because the import gives the short name to the atomic library's ViewUtils2.
        com.zomato.ui.lib.utils.ViewUtils2.setRoundedBackground(this, bg, ViewUtils2.dpToPx(data.radius ?: 8f).toFloat())
        // Each bind sets a new listener that captures the current data. The tracking argument is
        // null unless the data implements UiTrackingEvent.
        setOnClickListener {
            interaction?.onActionClick(data.actionItemData, data as? UiTrackingEvent)
        }
    }
}
