/*
 * Holds the views of one feedback checkbox row and wires its input once, at construction. It
 * attaches a change listener to the checkbox and a click listener to the suffix icon, and it fixes
 * the checkbox tint to a theme color. checkboxData is a public slot for the row's data, and
 * CheckboxListener, which may be null, receives the events.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.genericListing.GenericClickListener
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackCheckboxSnippetData
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class CheckboxViewHolder(val view: View, @JvmField val listener: CheckboxListener?) : RecyclerView.ViewHolder(view) {

    /**
     * Callback for the screen: a checked-state change together with the checkbox's data, or a tap
     * on an action together with its icon data.
     */
    interface CheckboxListener {
        fun onCheckedChanged(isChecked: Boolean, checkBoxData: CheckBoxData?)
        fun onActionClicked(view: View, actionItemData: ActionItemData, iconData: IconData?)
    }

    @JvmField
    var checkboxData: FeedbackCheckboxSnippetData? = null

    /**
     * Each view is looked up once here; a layout without the id leaves the field null, which is
     * why every use below goes through a null-safe call.
     */
    @JvmField
    val checkBox: ZCheckBox? = view.findViewById(R.id.checkbox)
    val checkBoxText: ZTextView? = view.findViewById(R.id.checkbox_text)
    val suffixIcon: ZIconFontTextView? = view.findViewById(R.id.suffix_icon)
    val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
    val container: LinearLayout? = view.findViewById(R.id.container)

    init {
        // Listeners are attached once per holder, not per bind, and receive the holder itself, so
        // they act on whatever data it holds at event time.
        checkBox?.setOnCheckedChangeListener(FeedbackCheckedListener(this))
        suffixIcon?.setOnClickListener(GenericClickListener(this, 5))

        // A ColorStateList with one empty state set matches every state, so the box shows the same
        // theme color whether checked, unchecked or disabled.
        checkBox?.buttonTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(ViewUtils.getColorFromAttr(R.attr.themeColor500, view.context))
        )

    }

    fun handleSuffixClick() {
        // Empty: FeedbackCheckboxSnippetVR posts this after layout; no line gives what it does.
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
