package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The restaurant top header shown in the gallery. It keeps the bound [ResTopHeaderData], tells the
 * interaction when a header is bound (viewed), when its subtitle is tapped and when its sound is
 * switched. The click listeners and data suppliers that reach it from outside call the companion
 * functions with the header as their first argument.
 */
class ResTopHeaderVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ResTopHeaderInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ResTopHeaderData> {

    var currentData: ResTopHeaderData? = null
        private set

    /** Sound starts off; each toggle flips it and reports the new state. */
    private var isSoundEnabled: Boolean = false

    override fun setData(data: ResTopHeaderData?) {
        currentData = data
        // Only a bound header counts as viewed; binding null clears the header without a report.
        data?.let { interaction?.onResTopHeaderViewed(it) }
    }

    fun toggleSound() {
        isSoundEnabled = !isSoundEnabled
        interaction?.handleSoundStateChanged(isSoundEnabled, currentData)
    }

    fun handleSubtitleClick() {
        interaction?.onResTopHeaderSubtitleClicked(currentData)
    }

    interface ResTopHeaderInteraction {
        fun handleSoundStateChanged(playSound: Boolean, headerData: ResTopHeaderData?)
        fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?)
        fun onResTopHeaderViewed(data: ResTopHeaderData?)
    }

    companion object {
        /** The data suppliers (for tracking, the video, the title and the layout) all hand out the bound data. */
        @JvmStatic
        fun getCurrentData(header: ResTopHeaderVH): ResTopHeaderData? = header.currentData

        @JvmStatic
        fun getCurrentDataForTracking(header: ResTopHeaderVH): ResTopHeaderData? = header.currentData

        @JvmStatic
        fun getCurrentDataForVideo(header: ResTopHeaderVH): ResTopHeaderData? = header.currentData

        @JvmStatic
        fun getCurrentDataForTitle(header: ResTopHeaderVH): ResTopHeaderData? = header.currentData

        @JvmStatic
        fun getCurrentDataForLayout(header: ResTopHeaderVH): ResTopHeaderData? = header.currentData

        /** A tap on the title falls through to the header's own click listener. */
        @JvmStatic
        fun handleTitleClick(header: ResTopHeaderVH) {
            header.performClick()
        }

        /** A tap on the header switches its sound. */
        @JvmStatic
        fun onHeaderClicked(header: ResTopHeaderVH) {
            header.toggleSound()
        }

        @JvmStatic
        fun handleSubtitleSelect(header: ResTopHeaderVH) {
            header.handleSubtitleClick()
        }

        @JvmStatic
        fun handleSubtitleAction(header: ResTopHeaderVH) {
            header.handleSubtitleClick()
        }
    }
}
