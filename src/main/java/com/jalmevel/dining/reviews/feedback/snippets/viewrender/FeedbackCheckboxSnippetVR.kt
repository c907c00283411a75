/*
 * Renders feedback checkbox snippets. It inflates feedback_checkbox_snippet into a
 * CheckboxViewHolder that shares the optional listener. On each bind it stores the data on the
 * holder, shows or hides the container, and fills the checkbox, label, suffix icon and subtitle.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackCheckboxSnippetData
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.CheckboxViewHolder
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class FeedbackCheckboxSnippetVR @JvmOverloads constructor(
        val checkboxListener: CheckboxViewHolder.CheckboxListener? = null
) : ViewRenderer<FeedbackCheckboxSnippetData, CheckboxViewHolder>(
    FeedbackCheckboxSnippetData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): CheckboxViewHolder {
        val renderLayoutView = LayoutInflater.from(parent.context).inflate(ticketnew.android.ui.R.layout.feedback_checkbox_snippet, parent, false)
        return CheckboxViewHolder(renderLayoutView, checkboxListener)
    }

    override fun bindView(data: FeedbackCheckboxSnippetData, holder: CheckboxViewHolder?) {
        super.bindView(data, holder)
        // Stored before drawing so the holder's handlers act on this item's data.
        holder?.checkboxData = data
        // GONE rather than INVISIBLE, so a hidden item takes no space in the list.
        holder?.container?.visibility = if (data.isVisible) View.VISIBLE else View.GONE
        // When checkBoxData is null, none of the views below are touched.
        data.checkBoxData?.apply {
            holder?.checkBox?.checkBoxData = ZCheckboxData.create(CheckBoxData(isChecked= isChecked))
            // The label is rebuilt from only the text, colour and font of titleData.
            ViewUtils2.bindText(holder?.checkBoxText, ZTextData.createFromTextData(12, TextData(titleData?.text, titleData?.color, titleData?.font)))
            // The icon comes from the snippet's own suffixIcon, not from checkBoxData.
            ViewUtils2.bindIcon(holder?.suffixIcon,ZIconData.create(data.suffixIcon))
            ViewUtils2.bindText(holder?.subtitle, ZTextData.createFromTextData(11,subtitle))
            // Posted so handleSuffixClick runs after this bind pass has applied the new label
            // text.
            holder?.checkBoxText?.post {
                holder.handleSuffixClick()
            }
        }
    }
}
