/*
 * Holds attribute id arrays for obtainStyledAttributes: a value's position in an array is the
 * index it is read back from in the returned TypedArray, so reordering an array changes what each
 * index means.
 */
package com.zomato.sushilib;

public final class SushiStyleables {
    public static final int[] baseAttrs = {16843014, 2130969554, 2130970446, 2130970563, 2130970573, 2130970884, 2130970967};
    /**
     * Button attributes, ascending by id as obtainStyledAttributes requires: 0 text colour,
     * 1 background, 2 corner radius.
     */
    public static final int[] buttonAttrs = {android.R.attr.textColor, android.R.attr.background, android.R.attr.radius};
    public static final int[] bannerAttrs = {2130969659, 2130969661, 2130969663, 2130969664, 2130969667, 2130969669, 2130970869};
    public static final int[] borderAttrs = {16843037};
    public static final int[] colorAttrs = {2130969554};
    /**
     * Zero-length arrays: a TypedArray obtained with one of these has no index that can be read.
     */
    public static final int[] emptyIds = new int[0];
    public static final int[] gradientAttrs = {2130969554, 2130970967};
    public static final int[] placeholderIds = new int[0];
    public static final int[] reservedIds = new int[0];
    public static final int[] shadowAttrs = {2130970739};
    public static final int[] strokeAttrs = {16843037, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568};
}
