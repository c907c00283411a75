/*
 * Turns text with raw line breaks into plain text, returning "" for null or blank input and for
 * any failure.
 */
package com.zomato.commons.helpers;

import android.text.Html;

import java.util.Random;
import java.util.regex.Pattern;

public final class Strings {
    public static final Pattern paragraphBreakPattern;
    public static final Pattern lineBreakPattern;

    public static String toPlainText(String text) {
        try {
        if (text != null && !text.toString().trim().isEmpty()) {
            // Two or more line ends, with only spaces around them, become a paragraph break; for
            // example "a \n\n b" becomes "a<br/><br/>b".
            String str = paragraphBreakPattern.matcher(text).replaceAll("<br/><br/>");

            // Remaining single breaks become <br/>; any HTML already in the text is also rendered
            // by Html.fromHtml.
            return Html.fromHtml(lineBreakPattern.matcher(str).replaceAll("<br/>")).toString();
        }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        return "";
    }

    static {
        new Random();
        paragraphBreakPattern = Pattern.compile("[ ]*(?>\r\n|[\r\n])[ \r\n]*(?>\r\n|[\r\n])[ ]*");
        lineBreakPattern = Pattern.compile("[ ]*[\r\n]+[ ]*");
        Pattern.compile("[\r\n ]+");
    }

    public static class StringDecodingException extends Exception {
        public StringDecodingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
