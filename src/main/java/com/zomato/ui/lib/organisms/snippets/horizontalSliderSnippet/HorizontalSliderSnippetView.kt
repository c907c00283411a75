package com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The horizontal slider snippet: a tooltip over the slider's thumb shows the chosen value. A change
 * of value fills the tooltip's texts and goes to [progressListener]; [isTooltipPinned] is set while
 * the tooltip sits at an edge of the slider and only its arrow follows the thumb.
 */
class HorizontalSliderSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var progressListener: ProgressListener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<HorizontalSliderSnippetData> {

    /** Told of each value chosen on the slider, with the updated data. */
    interface ProgressListener {
        fun onZHorizontalSliderProgressValueChanged(data: HorizontalSliderSnippetData?)
    }

    var sliderData: HorizontalSliderSnippetData? = null

    /** The tooltip bubble over the thumb. */
    val tooltip: TooltipView? = TooltipView(context)

    /** The tooltip's texts (held by the bubble itself). */
    val tooltipSnippet: TooltipView?
        get() = tooltip

    /** The thumb's radius in px when the data gives none. */
    val defaultIndicatorRadius: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    var isTooltipPinned: Boolean = false

    init {
        addView(tooltip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: HorizontalSliderSnippetData?) {
        sliderData = data
        tooltip?.setTitleText(data?.tooltipData?.titleData?.text)
        tooltip?.setSubtitleText(data?.tooltipData?.subtitleData?.text)
    }

    /** A title over a subtitle, with an arrow under them that points at the thumb. */
    class TooltipView(context: Context) : LinearLayout(context) {

        private val titleView = ZTextView(context)
        private val subtitleView = ZTextView(context)
        private val arrow = ZTriangle(context)

        init {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
            val arrowSize = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            addView(arrow, LayoutParams(arrowSize, arrowSize).apply { gravity = Gravity.START })
        }

        fun setTitleText(text: String?) {
            titleView.text = text
        }

        fun setSubtitleText(text: String?) {
            subtitleView.text = text
        }

        /** Centres the arrow on x, in px from the tooltip's left edge. */
        fun updateArrowPosition(x: Float) {
            arrow.translationX = x - arrow.width / 2f
        }
    }
}
