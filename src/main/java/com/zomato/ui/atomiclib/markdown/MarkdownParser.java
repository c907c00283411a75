package com.zomato.ui.atomiclib.markdown;

import android.text.SpannableStringBuilder;

/**
 * Turns inline markdown (**bold**, ~~strikethrough~~) into styled text: each pair of delimiters
 * is removed and the text between them styled. An unpaired delimiter is left as it is.
 */
public final class MarkdownParser {

    private static final MarkdownStyle[] STYLES = {new BoldStyle(0), new StrikethroughStyle(0)};

    private MarkdownParser() {}

    public static CharSequence parse(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        for (MarkdownStyle style : STYLES) {
            String delimiter = style.getDelimiter();
            int start = indexOf(builder, delimiter, 0);
            while (start >= 0) {
                int end = indexOf(builder, delimiter, start + delimiter.length());
                if (end < 0) {
                    break;
                }
                // Removing the closing delimiter first keeps start valid.
                builder.delete(end, end + delimiter.length());
                builder.delete(start, start + delimiter.length());
                int contentEnd = end - delimiter.length();
                builder = style.applyStyle(builder, start, contentEnd);
                start = indexOf(builder, delimiter, contentEnd);
            }
        }
        return builder;
    }

    private static int indexOf(SpannableStringBuilder builder, String delimiter, int from) {
        return builder.toString().indexOf(delimiter, from);
    }
}
