/*
 * Holds public integer arrays, one per UI component kind, that other code reads by name. The class
 * has no methods, and no array depends on another. Each array's order is set only by its
 * initializer.
 */
package com.application.zomato.eduikit;

public final class EduKitAttrIds {

    /**
     * Static final fixes only the reference, so any caller can still overwrite entries. The change
     * would be seen by every other reader.
     */
    public static final int[] accordionAttrIds = {
            2130969905,
            2130970556,
            2130970557,
            2130970558,
            2130970559
    };

    public static final int[] cardAttrIds = {
            2130969678,
            2130969975,
            2130969978,
            2130970710,
            2130971139
    };

    public static final int[] tabAttrIds = {
        2130968646,
        2130968868,
        2130969974
    };

    public static final int[] dividerAttrIds = {
            2130970104
    };

    /**
     * Java allows a trailing comma in an array initializer, so this array still has length 1.
     */
    public static final int[] badgeAttrIds = {
        2130969554,
    };

    /**
     * This is the longest group at 21 entries. Code indexing into it relies on this exact order.
     */
    public static final int[] styleableAttrIds = {
        16843840,
        2130969686,
        2130969687,
        2130969688,
        2130969689,
        2130969690,
        2130969691,
        2130969692,
        2130969693,
        2130969694,
        2130969695,
        2130969696,
        2130969697,
        2130969698,
        2130969699,
        2130969700,
        2130969701,
        2130969702,
        2130969703,
        2130969704,
        2130969705
    };

    public static final int[] iconAttrIds = {
        2130969648,
        2130969649,
        2130969650,
        2130969651,
        2130969785,
        2130970567,
        2130970568,
        2130970760,
        2130971074
    };

    public static final int[] buttonAttrIds = {
        2130968675,
        2130970450,
        2130970451,
        2130970452,
        2130970454
    };

    public static final int[] labelAttrIds = {
        2130969564
    };

    public static final int[] imageAttrIds = {
            2130968663,
            2130969725,
            2130969884,
            2130971075
    };
}
