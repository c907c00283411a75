package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.application.zomato.eduikit.checkbox.type4.CheckBoxType4ClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The row of a type-7 accordion: an arrow that points down while it is closed and up while it is
 * open. A tap flips the data's expanded flag and tells [listener], which adds or removes the child
 * rows below it.
 */
class AccordionSnippetType7Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: AccordionSnippetType7Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType7> {

    @JvmField
    var snippetData: AccordionSnippetDataType7? = null

    /** [snippetData] under the name the Kotlin click listeners use. */
    val data: AccordionSnippetDataType7?
        get() = snippetData

    @JvmField
    var expandIcon: ZIconFontTextView? = ZIconFontTextView(context).apply {
        setText(R.string.icon_font_chevron_down)
    }

    /** [expandIcon] under the name the Kotlin click listeners use. */
    val arrowIcon: ZIconFontTextView?
        get() = expandIcon

    init {
        addView(expandIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        setOnClickListener(CheckBoxType4ClickListener(this, 8))
    }

    override fun setData(data: AccordionSnippetDataType7?) {
        snippetData = data
        refreshView(false)
    }

    /** Marks the row as open or closed. */
    fun updateExpandedState(isExpanded: Boolean) {
        isSelected = isExpanded
    }

    /** Turns the arrow up for an open accordion and down for a closed one, without animation. */
    fun updateIcon(isExpanded: Boolean) {
        expandIcon?.rotation = if (isExpanded) 180f else 0f
    }

    /**
     * Shows the current data's state. With [afterTap] the arrow is left to the rotation animation
     * the tap started; otherwise it is set at once.
     */
    fun refreshView(afterTap: Boolean) {
        val expanded = snippetData?.expanded == true
        updateExpandedState(expanded)
        if (!afterTap) updateIcon(expanded)
    }

    interface AccordionSnippetType7Listener {
        fun handleAccordionSnippetType7Tap(data: AccordionSnippetDataType7?)
    }
}
