/*
 * Holds attribute id arrays that the atomic views pass to obtainStyledAttributes. Each array's
 * order fixes the TypedArray index a view reads for each attribute, so editing an array means
 * updating every reader's indexes. IconFont reads indexes 0 and 1 of spacingAttrs, and ZTriangle
 * reads triangleAttrs with index 0 as fill colour and index 1 as direction.
 */
package com.zomato.ui.atomiclib;

import ticketnew.android.ui.R;

public final class AtomicStyleables {
    public static final int[] arrowAttrs = {2130970453};
    public static final int[] badgeAttrs = {2130969623, 2130970812, 2130970813, 2130971024, 2130971025};
    public static final int[] cornerAttrs = {2130968656};
    /**
     * Zero-length arrays yield an empty TypedArray, so every getter on it returns its default.
     */
    public static final int[] emptyIds = new int[0];
    public static final int[] fontAttrs = {2130968722, 2130970598};
    public static final int[] frameAttrs = {2130970096, 2130970105, 2130970111};
    /** animateOnTouch, shadowOnIconFont: ZIconFontTextView reads them by these indexes. */
    public static final int[] iconFontTextViewAttrs = {R.attr.animateOnTouch, R.attr.shadowOnIconFont};
    public static final int[] iconAttrs = {2130968875, 2130968886, 2130971058, 2130971059};
    public static final int[] leftArrowAttrs = {2130970731};
    public static final int[] marginAttrs = {2130971082, 2130971086};
    public static final int[] noAttrs = new int[0];
    public static final int[] pointAttrs = {2130969924, 2130969925};
    public static final int[] radiusAttrs = {2130970732};
    public static final int[] reservedAttrs = new int[0];
    public static final int[] rightArrowAttrs = {2130970733};
    public static final int[] sizeAttrs = {2130970735, 2130970736};
    /**
     * Holds the same two ids as pointAttrs, so TypedArrays from either array share indexes;
     * IconFont reads index 0 as touchEnabled and index 1 as shadowOnIconFont from this one.
     */
    public static final int[] spacingAttrs = {2130969924, 2130969925};
    public static final int[] stateAttrs = {2130971136, 2130971137, 2130971138};
    public static final int[] strokeAttrs = {2130970885};
    public static final int[] textAttrs = {2130969613, 2130969910, 2130970000, 2130970125, 2130970243, 2130970362, 2130971073};
    /**
     * The framework ids come before the app id, keeping the array in ascending order.
     */
    public static final int[] textViewAttrs = {16842904, 16842923, 16842927, 16843087, 16843091, 16843094, 2130970885};
    /**
     * ZTriangle reads index 0 as the fill colour and index 1 as the direction integer.
     */
    public static final int[] triangleAttrs = {2130971019, 2130971020};
    public static final int[] unusedAttrs = new int[0];
}
