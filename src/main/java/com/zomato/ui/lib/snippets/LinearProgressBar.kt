/*
 * Draws a filled bar whose width is a share of this view's width. setData colours the track and
 * the fill and then assigns progress. The progress setter clamps the value and calls updateFill,
 * which resizes fillView. Before the first layout the width is 0, so the layout-change listener
 * redoes the fill once a real width is known. animateProgress drives the same setter frame by
 * frame, so every path to the fill goes through updateFill.
 */
package com.zomato.ui.lib.snippets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData

/**
 * A horizontal, rounded progress bar with a text centred over it ([textView]). Progress is a
 * percentage (0..100) taken from [ProgressBarData.totalProgress]; the fill uses the first of
 * [ProgressBarData.progressColors] (or its color), as a gradient when there are several.
 * Built in code, so it needs no layout resource.
 */
class LinearProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Its layout width is the only thing updateFill changes; its height always matches the bar.
     */
    private val fillView: View = View(context)
    val textView: ZTextView = ZTextView(context)

    var data: ProgressBarData? = null
        private set

    /** Current fill, 0..100. */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            updateFill()
        }

    private val cornerRadius = ViewUtils2.dpToPxFloat(8)

    init {
        // The fill starts at zero width, pinned to the start edge, so progress grows it from that
        // side.
        addView(fillView, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        addView(
            textView,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        // This covers progress set before layout, when width * progress / 100 gave 0. It runs only
        // when the width actually changes, so other relayouts cost nothing.
        addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) updateFill()
        }
    }

    /** Binds colours and progress; a null value hides the bar. */
    fun setData(data: ProgressBarData?) {
        this.data = data
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        background = GradientDrawable().apply {
            // The label is qualified because, inside apply, a bare cornerRadius is the drawable's
            // own property.
            cornerRadius = this@LinearProgressBar.cornerRadius
            setColor(ViewUtils2.getColorFromData(context, data.bgColorData) ?: Color.LTGRAY)
        }
        // Colours that fail to resolve are dropped, so two entries with one bad colour end up as a
        // solid fill.
        val colors = data.progressColors?.mapNotNull { ViewUtils2.getColorFromData(context, it) }
            .orEmpty()
        // A gradient needs at least two colours. One colour or none falls back to a solid fill:
        // the first colour, else data.color, else dark grey.
        fillView.background = if (colors.size > 1) {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray())
                .apply { cornerRadius = this@LinearProgressBar.cornerRadius }
        } else {
            GradientDrawable().apply {
                cornerRadius = this@LinearProgressBar.cornerRadius
                setColor(
                    colors.firstOrNull()
                        ?: ViewUtils2.getColorFromData(context, data.color)
                        ?: Color.DKGRAY
                )
            }
        }
        // This is set last so the setter can clamp it and resize the fill, e.g. 130 becomes 100
        // and null becomes 0.
        progress = data.totalProgress ?: 0
    }

    private fun updateFill() {
        val lp = fillView.layoutParams ?: return
        // The multiply comes before the divide so integer math keeps precision, e.g. width 300 at
        // 45 gives 13500 / 100 = 135 px.
        val newWidth = width * progress / 100
        // Assigning layoutParams requests a layout, so it is skipped when the width is unchanged.
        if (lp.width != newWidth) {
            lp.width = newWidth
            fillView.layoutParams = lp
        }
    }

    companion object {
        /** Animates the bar's fill from 0 up to its bound progress. */
        @JvmStatic
        fun animateProgress(bar: LinearProgressBar?) {
            bar ?: return
            // An unbound bar animates to its current progress. Targets above 100 are clamped by
            // the setter on every frame.
            val target = bar.data?.totalProgress ?: bar.progress
            // The animation always restarts from 0, whatever the bar currently shows.
            ValueAnimator.ofInt(0, target).apply {
                duration = 600L
                interpolator = DecelerateInterpolator()
                addUpdateListener { bar.progress = it.animatedValue as Int }
                start()
            }
        }
    }
}
