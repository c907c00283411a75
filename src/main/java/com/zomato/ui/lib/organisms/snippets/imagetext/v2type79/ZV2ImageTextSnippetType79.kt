/*
 * Builds a horizontal row in code: a left button that takes the leftover width, a right icon, and
 * a frame holding the right button with a centred loader on top. setData binds all parts from
 * V2ImageTextSnippetType79Data and sets a white background with a ripple. bindRightButton decides
 * between the right button and the loader by reading shouldShowRightButtonLoader from the stored
 * data, so data must be set before the flag has any effect. Every click lambda reads listener and
 * data when the click happens, so replacing either later changes what the next click reports.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A row with a left button and, at the right end, an icon or a button (which shows a loader
 * while [V2ImageTextSnippetType79Data.shouldShowRightButtonLoader] is set). Taps go to [listener].
 */
class ZV2ImageTextSnippetType79 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    snippetInteraction: V2ImageTextSnippetType79Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType79Data> {

    /** Taps on the row and its parts, and the stepper and timer events of the row. */
    interface V2ImageTextSnippetType79Listener {
        fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?)
        fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?)
        fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?)
        fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?)
        fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?)
        fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?)
        fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?)
        fun onV2ImageTextSnippetType79TimerTick(id: String, remainingTime: Long, remainingTimeText: String?)
        fun onV2ImageTextSnippetType79TimerEnd()
        fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?)
    }

    companion object {
        const val staticMarker = 0
    }

    /**
     * Starts as the constructor argument. Both setSnippetInteraction and direct assignment replace
     * it, and the change takes effect from the next click.
     */
    @JvmField var listener: V2ImageTextSnippetType79Listener? = snippetInteraction
    @JvmField var data: V2ImageTextSnippetType79Data? = null

    val snippetData: V2ImageTextSnippetType79Data?
        get() = data

    private val leftButton = ZButton(context)
    private val rightIcon = ZIconFontTextView(context)
    val rightButton = ZButton(context)
    val rightLoaderView: View = ProgressBar(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        // Width 0 with weight 1 makes the left button fill the width left after the icon and the
        // right frame are measured.
        addView(leftButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The frame stacks the loader over the button's spot. While loading, the button is
        // INVISIBLE rather than GONE, so the frame keeps the button's size and the row does not
        // shift.
        val rightFrame = FrameLayout(context)
        rightFrame.addView(rightButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        rightFrame.addView(
            rightLoaderView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
        addView(rightFrame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        setOnClickListener { listener?.onV2ImageTextSnippetType79Clicked(data) }
        leftButton.setOnClickListener { listener?.onV2ImageTextSnippetType79LeftButtonClicked(data) }
        // An icon with its own click action reports RightIconClicked; otherwise a tap on the icon
        // counts as a tap on the whole row.
        rightIcon.setOnClickListener {
            if (data?.rightContainer?.icon?.clickAction != null) {
                listener?.onV2ImageTextSnippetType79RightIconClicked(data)
            } else {
                listener?.onV2ImageTextSnippetType79Clicked(data)
            }
        }
        // The listener runs first, then the button is rebound. If the listener sets
        // shouldShowRightButtonLoader to true during the call, the button turns INVISIBLE and the
        // loader VISIBLE at once.
        rightButton.setOnClickListener {
            listener?.onV2ImageTextSnippetType79RightButtonClicked(data)
            bindRightButton(data?.rightContainer?.button, rightButton)
        }
    }

    fun setSnippetInteraction(interaction: V2ImageTextSnippetType79Listener?) {
        listener = interaction
    }

    /**
     * data is stored before the null check, so a null item clears the stored data but leaves the
     * views showing the previous binding.
     */
    override fun setData(data: V2ImageTextSnippetType79Data?) {
        this.data = data
        data ?: return
        leftButton.setButtonData(data.buttonLeft, R.dimen.dimen_0)
        // GONE when absent, so the weight-1 button takes no space.
        leftButton.visibility = if (data.buttonLeft == null) View.GONE else View.VISIBLE
        ViewUtils2.setIconData(rightIcon, data.rightContainer?.icon)
        bindRightButton(data.rightContainer?.button, rightButton)
        val bg = ContextCompat.getColor(context, R.color.sushi_white)
        // The background is always white. The ripple uses rippleColorData, or grey 400 when that
        // is null or does not resolve.
        val ripple = ViewUtils2.getColorFromData(context, data.rippleColorData)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_400)
        ViewUtils2.setRippleBackground(this, bg, ripple)
    }

    /** Binds [button] into [view], or the loader in its place while the data asks for it. */
    fun bindRightButton(button: ButtonData?, view: ZButton?) {
        view ?: return
        // Loading only when the flag is exactly true; both null and false count as not loading.
        val loading = data?.shouldShowRightButtonLoader == true
        // With no button, both the button and the loader are hidden, whatever the loading flag
        // says.
        if (button == null) {
            view.visibility = View.GONE
            rightLoaderView.visibility = View.GONE
            return
        }
        view.setButtonData(button, R.dimen.dimen_0)
        // Uses rightButtonDrawablePadding passed through ViewUtils2.toPixelSize, or
        // sushi_spacing_micro when the data has none.
        view.compoundDrawablePadding = data?.rightButtonDrawablePadding?.let { ViewUtils2.toPixelSize(it) }
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // Loading gives an INVISIBLE button and a VISIBLE loader; otherwise the button is VISIBLE
        // and the loader GONE.
        view.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        rightLoaderView.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
