package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * A horizontal timeline of steps: each step is a slot of equal width holding a dot on a line, with
 * its label below. Steps up to the current one take the accent colour, the rest grey. Labels are
 * placed once they are measured (see TimelineStepRunnable).
 */
class ZTimelineProgressStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Gap between a step's slot and its label. */
    @JvmField
    val textTopMargin: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    private val dotSize = resources.getDimensionPixelSize(R.dimen.size_12)
    private val lineHeight = resources.getDimensionPixelSize(R.dimen.size_2)

    /** Binds data once the stepper is laid out, as the slot widths come from its width. */
    fun setData(data: ZTimelineProgressStepperData?) {
        if (data == null) {
            removeAllViews()
            return
        }
        post { updateProgressStepper(data) }
    }

    /** Rebuilds the steps of data across the stepper's current width. */
    fun updateProgressStepper(data: ZTimelineProgressStepperData) {
        removeAllViews()
        val steps = data.steps.orEmpty()
        if (steps.isEmpty()) return
        val count = steps.size
        val slotWidth = (width - paddingStart - paddingEnd) / count
        val current = data.currentStep ?: -1
        val doneColor = ContextCompat.getColor(context, R.color.sushi_red_500)
        val pendingColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
        var anchorId: Int? = null
        steps.forEachIndexed { index, step ->
            val color = if (index <= current) doneColor else pendingColor
            val container = FrameLayout(context).apply { id = View.generateViewId() }
            container.addView(View(context).apply { setBackgroundColor(color) },
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, lineHeight, Gravity.CENTER_VERTICAL))
            container.addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                }
            }, FrameLayout.LayoutParams(dotSize, dotSize, Gravity.CENTER))
            addView(container, LayoutParams(slotWidth, dotSize))

            val label = ZTextView(context).apply { id = View.generateViewId() }
            ViewUtils2.setTextData(label, step)
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // A label is centred under its slot unless it is wider than the slot at either end.
            label.post(TimelineStepRunnable(label, this, container, anchorId, slotWidth, index, count, false))
            anchorId = container.id
        }
    }
}
