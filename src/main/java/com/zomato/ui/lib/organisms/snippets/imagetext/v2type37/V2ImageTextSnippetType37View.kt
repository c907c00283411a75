/*
 * A FrameLayout with base padding and a ZButton aligned to the end and centred vertically. setData
 * stores the model, shows the button only when rightButton is present, and applies bgColor or
 * clears the background. Both tap listeners are installed once in init and read data when the tap
 * happens. Because of that, rebinding a recycled view needs no listener reset.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The v2 type 37 snippet: a tappable row on the data's background colour with a right button.
 * Taps go to [listener] with the data the view holds at the time of the tap.
 */
class V2ImageTextSnippetType37View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: V2ImageTextSnippetType37Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType37> {

    companion object {
        const val DEFAULT_SPACING = 0
    }

    @JvmField var data: V2ImageTextSnippetDataType37? = null

    private val rightButton = ZButton(context)

    init {
        // The same sushi_spacing_base offset is applied to all four sides.
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        // Reports null when no data or no click action is bound; the listener decides how to
        // handle that.
        setOnClickListener { listener?.onV2ImageTextSnippetType37SnippetClicked(data?.clickAction) }
        rightButton.setOnClickListener {
            // Reading data once into a local keeps the model and the action passed to the listener
            // from the same bind.
            val current = data
            listener?.onV2ImageTextSnippetType37RightButtonClicked(current, current?.rightButton?.clickAction)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType37?) {
        this.data = data
        val button = data?.rightButton
        rightButton.visibility = if (button == null) View.GONE else View.VISIBLE
        button?.let { rightButton.setButtonData(it, R.dimen.dimen_0) }
        val bg = ViewUtils2.getColorFromData(context, data?.bgColor)
        // Clearing the background when no colour resolves stops a recycled view from keeping the
        // previous item's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
