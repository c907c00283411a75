package com.zomato.ui.atomiclib.markdown;

import android.text.SpannableStringBuilder;

/**
 * One inline markdown style: the delimiter that wraps styled text (e.g. "**") and how to style
 * the text between a pair of them.
 */
public interface MarkdownStyle {

    String getDelimiter();

    SpannableStringBuilder applyStyle(SpannableStringBuilder builder, int contentStart, int contentEnd);
}
