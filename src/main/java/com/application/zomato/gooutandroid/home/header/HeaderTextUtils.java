/*
 * Small string helpers that append values into a caller's builder or list.
 */
package com.application.zomato.gooutandroid.home.header;

import com.zomato.ui.atomiclib.data.image.ImageData;

import java.util.ArrayList;
import java.util.Map;

public final class HeaderTextUtils {
    /**
     * Mutates sb by appending imageData's string form ("null" if null) and then c2. It returns all
     * of sb's content, not just what was appended.
     */
    public static String appendAndBuild(StringBuilder sb, ImageData imageData, char c2) {
        sb.append(imageData);
        sb.append(c2);
        return sb.toString();
    }

    public static void addFormattedEntry(String key, Map params, ArrayList messageKeys) {
        messageKeys.add(new StringBuilder(key).append(params).toString());
    }
}
