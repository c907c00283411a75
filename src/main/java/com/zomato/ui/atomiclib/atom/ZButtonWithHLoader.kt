/*
 * Builds a loading-progress button from two stacked children: a bare fill view is added first so
 * it sits under a centred title. setData does all the binding in one pass, storing the data,
 * colouring the frame and sizing the fill. It also picks the title and sets whether the button can
 * be tapped.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ButtonWithHLoaderData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.roundToInt

/**
 * A button whose background fills from the left as a flow progresses. While isLoadingFlow is set
 * the fill covers progressPercentage of the width, drawn in progressGradient, and the secondary
 * title shows the percentage (unless shouldHidePercentage); otherwise the primary title shows.
 * A tap goes to interaction.
 */
class ZButtonWithHLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told when the button is tapped. */
    interface Interaction {
        fun onInteraction()
    }

    var interaction: Interaction? = null
    var data: ButtonWithHLoaderData? = null
        private set

    private val progressView = View(context)
    private val titleView = ZTextView(context)

    init {
        addView(progressView, LayoutParams(0, LayoutParams.MATCH_PARENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { interaction?.onInteraction() }
    }

    fun setData(data: ButtonWithHLoaderData?) {
        this.data = data
        // Null data is stored, but the view keeps showing its last binding.
        data ?: return
        ViewUtils2.getColorFromData(context, data.bgColor)?.let { setBackgroundColor(it) }

        // A null isLoadingFlow counts as not loading. The percentage is clamped, so 130 gives a
        // full fill and -5 gives none.
        val loading = data.isLoadingFlow == true
        val percentage = data.progressPercentage.coerceIn(0f, 100f)
        progressView.visibility = if (loading) View.VISIBLE else View.GONE
        // A single resolved colour is repeated so the gradient has two stops; when no colour
        // resolves, the fill's background is set to null.
        progressView.background = data.progressGradient?.colors
            ?.mapNotNull { ViewUtils2.getColorFromData(context, it) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { colors ->
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, (if (colors.size == 1) colors + colors else colors).toIntArray())
            }
        // The width is read in a posted task rather than now, so a first bind made before layout
        // does not size the fill from a width of 0. For example, a 300 px button at 42.6% gets a
        // 128 px fill (127.8 rounded).
        post {
            progressView.layoutParams = progressView.layoutParams.apply { width = (this@ZButtonWithHLoader.width * percentage / 100f).roundToInt() }
        }

        val secondary = data.secondaryTitle
        // When loading with a secondary title, the percentage is prefixed to its text, so 42.6 and
        // "Uploading" give "43% Uploading". An empty secondary text gives just "43%", and only the
        // secondary colour is carried over.
        val titleData = when {
            !loading || secondary == null -> data.primaryTitle
            data.shouldHidePercentage == true -> secondary
            else -> TextData(text = "${percentage.roundToInt()}% ${secondary.text.orEmpty()}".trim(), color = secondary.color)
        }
        val title = ZTextData.createFromTextData(TITLE_TEXT_TYPE, titleData)
        ViewUtils2.setTextData(titleView, title)

        // Tapping is off while loading unless enableButtonAlways is set. The margin replaces only
        // left and right, and only when the current layout params take margins.
        isEnabled = data.enableButtonAlways || !loading
        data.buttonMargin?.let { margin ->
            (layoutParams as? MarginLayoutParams)?.let { it.setMargins(margin, it.topMargin, margin, it.bottomMargin); layoutParams = it }
        }
    }

    companion object {
        /** Medium weight, size step 4. */
        const val TITLE_TEXT_TYPE = 24
    }
}
