/*
 * Builds its three child views in code and rebinds them on each setData, keeping the bound item in
 * data for the tap handlers. Each handler reads listener and data at tap time, so a later
 * setInteraction or setData takes effect without registering the handlers again.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-59 snippet: a row with a button and two icons on its right, on the data's background
 * colour. Each part, and the row itself, reports its tap to the listener with the bound data.
 */
class ZV2ImageTextSnippetType59 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: ImageTextType59Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType59> {

    @JvmField
    var data: V2ImageTextSnippetDataType59? = null

    private val button = ZButton(context)
    private val rightIcon1View = ZIconFontTextView(context)
    private val rightIcon2View = ZIconFontTextView(context)

    init {
        orientation = HORIZONTAL
        // END gravity packs the children against the end edge in the order they are added below,
        // so the button comes first, then icon 1, then icon 2.
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        addView(button)
        addView(rightIcon1View)
        addView(rightIcon2View)
        setOnClickListener { listener?.onV2ImageTextSnippetDataType59Clicked(data) }
        button.setOnClickListener { listener?.onV2ImageTextSnippetDataType59RightButtonClicked(data) }
        rightIcon1View.setOnClickListener { listener?.onV2ImageTextSnippetDataType59RightIcon1Clicked(data) }
        rightIcon2View.setOnClickListener { listener?.onV2ImageTextSnippetDataType59RightIcon2Clicked(data) }
    }

    fun setInteraction(listener: ImageTextType59Listener?) {
        this.listener = listener
    }

    override fun setData(data: V2ImageTextSnippetDataType59?) {
        this.data = data
        ZButton.setButtonDataWithVisibility(button, data?.buttonData)
        ViewUtils2.setIconData(rightIcon1View, data?.rightIcon1)
        ViewUtils2.setIconData(rightIcon2View, data?.rightIcon2)
        val bg = data?.bgColor?.let { ViewUtils2.getColor(context, it) }
        // A null colour clears the background, so a reused view bound to data without bg_color
        // does not keep the previous item's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
