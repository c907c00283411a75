/*
 * Builds a horizontal footer bar with two buttons that split its width 40/60. The bar is padded by
 * the page side spacing, raised with elevation and filled with the primary background colour.
 * setData binds both buttons from a KeyboardFooterData, or hides the bar when given null. Clicks
 * go to the hosting Context, but only when that Context implements KeyboardFooterListener.
 * Otherwise a tap does nothing.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

open class KeyboardFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val button1: ZButton = ZButton(context)
    val button2: ZButton = ZButton(context)
    val sidePadding = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)

    init {
        orientation = DEFAULT_ORIENTATION
        // With weightSum at 1, the weights set below give button1 40% and button2 60% of the
        // width.
        weightSum = 1f
        setElevation(resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat())
        addView(button1)
        addView(button2)

        ViewUtils.setLayoutWeight(button1, 0.4f)
        ViewUtils.setLayoutWeight(button2, 0.6f)
        ViewUtils.setMargins(button2, R.dimen.sushi_spacing_page_side)
        setPadding(sidePadding, sidePadding, sidePadding, sidePadding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }

    /**
     * Visibility is set on every call, so a footer hidden by a null call shows again once data
     * arrives.
     */
    fun setData(data: KeyboardFooterData?) {
        if (data != null) {
            visibility = View.VISIBLE
            val b1Data = data.button1Data
            ZButton.setButtonData(button1, b1Data)
            // The listener is looked up from the context inside the click lambda, so nothing has
            // to be registered before setData.
            ViewUtils.setClickListener(button1, { data.button1Data }, {
                (context as? KeyboardFooterListener)?.onButton1Clicked(data.button1Data)
            })
            val b2Data = data.button2Data
            ZButton.setButtonData(button2, b2Data)
            ViewUtils.setClickListener(button2, { data.button2Data }, {
                (context as? KeyboardFooterListener)?.onButton2Clicked(data.button2Data)
            })
        } else {
            // GONE rather than INVISIBLE, so the hidden footer takes no layout space.
            visibility = View.GONE
        }

    }


    interface KeyboardFooterListener {
        fun onButton1Clicked(buttonData: ButtonData?)
        fun onButton2Clicked(buttonData: ButtonData?)
    }

    fun setKeyboardViewInteraction(listener: KeyboardFooterListener) {
    }


    companion object {
        const val DEFAULT_ORIENTATION = LinearLayout.HORIZONTAL
    }

}
