/*
 * Holds a single five-entry attribute id array named noContentView.
 */
package com.zomato.kits.zcommonscore;

public final class CommonsAttrs {
    public static final int[] noContentView = new int[]{2130970345, 2130970346, 2130970347, 2130970348, 2130970349};
}
