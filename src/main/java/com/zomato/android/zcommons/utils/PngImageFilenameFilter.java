/*
 * Accepts files whose name starts with "images" (case-sensitive) and ends in ".png" in any case,
 * such as "images_1.PNG"; the directory argument is ignored.
 */
package com.zomato.android.zcommons.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class PngImageFilenameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String filename) {
        return filename.startsWith("images") && filename.toLowerCase().endsWith(".png");
    }
}
