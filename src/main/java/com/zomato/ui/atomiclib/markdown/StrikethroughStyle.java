/*
 * Marks text between "~~" delimiters as struck through: applyStyle adds a StrikethroughSpan over
 * the content range unless SpanRangeHelper says to skip it.
 */
package com.zomato.ui.atomiclib.markdown;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import com.application.edition.commons.communicator.SpanRangeHelper;

public class StrikethroughStyle implements MarkdownStyle {

    public StrikethroughStyle(int ignored) {}

    @Override
    public final String getDelimiter() {
        return "~~";
    }

    @Override
    public final SpannableStringBuilder applyStyle(SpannableStringBuilder builder, int contentStart, int contentEnd) {
        if(SpanRangeHelper.shouldSkip(builder, contentStart,contentEnd)) {
            return builder;
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from being struck through.
        builder.setSpan(
                new StrikethroughSpan(),
                contentStart,
                contentEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return builder;
    }
}
