/*
 * Updates a review text field's error state when focus changes. Gaining focus clears the error and
 * reports the snippet's tracking event, but only when the snippet data, its tracking data and the
 * holder's listener are all present. Losing focus checks the input again through the holder's
 * isInputValid, and only when the bound snippet data has non-null text.
 */
package com.jalmevel.dining.reviews.snippets.inputreview;

import android.view.View;

import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputSnippetData;
import com.google.android.material.textfield.TextInputLayout;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;

public final class InputFocusListener implements android.view.View.OnFocusChangeListener {

    public final ReviewInputViewHolder snippet;

    public InputFocusListener(ReviewInputViewHolder viewHolder) {
        snippet = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ReviewInputViewHolder viewHolder;
        viewHolder = snippet;
        if (hasFocus) {
            // On focus the field always loses any error mark set when focus was last lost, whether
            // or not snippet data is bound.
            viewHolder.inputField.setError("");
            FeedbackReviewInputSnippetData snippetData;
            snippetData = viewHolder.snippetData;
            if (snippetData != null) {
                UiTrackingEvent uiTrackingEvent;
                uiTrackingEvent = snippetData.getTrackingDataProvider();
                if (uiTrackingEvent != null) {
                    ReviewInputViewHolder.ReviewInputListener reviewInputListener;
                    reviewInputListener = viewHolder.listener;
                    if (reviewInputListener != null) {
                        reviewInputListener.onTrackingEvent(uiTrackingEvent);
                    }
                }
            }
        } else {
            FeedbackReviewInputSnippetData snippetData1;
            snippetData1 = viewHolder.snippetData;
            if (snippetData1 != null) {
                String s;
                s = snippetData1.getText();
                if (s != null) {
                    // Validation happens only on focus loss, so the error mark updates when the
                    // user leaves the field, not while typing.
                    boolean isValid = viewHolder.isInputValid();
                    TextInputLayout inputField = viewHolder.inputField;
                    if (!isValid) {
                        // A zero-width space puts the field into error state without visible text
                        inputField.setError("\u200b");
                    } else {
                        // Valid input clears an error left over from an earlier failed check.
                        inputField.setError("");
                    }
                }
            }
        }
    }
}
