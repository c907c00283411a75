/*
 * Handles a toggle on a feedback checkbox. It writes the new checked state into the holder's bound
 * checkbox data, plays haptic feedback on the checkbox view, and then passes the state and that
 * data to the holder's listener if one is set.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder;

import android.widget.CompoundButton;

import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackCheckboxSnippetData;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;

public final class FeedbackCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final CheckboxViewHolder holder;

    public FeedbackCheckedListener(CheckboxViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FeedbackCheckboxSnippetData checkboxSnippetData;
        checkboxSnippetData = holder.checkboxData;
        if (checkboxSnippetData != null) {
            CheckBoxData checkBoxData;
            checkBoxData = checkboxSnippetData.getCheckBoxData();
            if (checkBoxData != null) {
                // The data is updated before the listener runs, so the listener reads the new
                // checked value.
                checkBoxData.setChecked(isChecked);
            }
        }
        holder.checkBox.performHapticFeedback(1);
        CheckboxViewHolder.CheckboxListener checkboxListener;
        checkboxListener = holder.listener;
        if (checkboxListener != null) {
            FeedbackCheckboxSnippetData feedbackCheckboxSnippetData;
            CheckBoxData checkBoxData;
            feedbackCheckboxSnippetData = holder.checkboxData;
            checkBoxData = null;
            if (feedbackCheckboxSnippetData != null) {
                checkBoxData = feedbackCheckboxSnippetData.getCheckBoxData();
            }
            // The listener is still called when no data is bound; it then gets a null
            // CheckBoxData.
            checkboxListener.onCheckedChanged(isChecked, checkBoxData);
        }
    }
}
