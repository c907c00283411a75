package com.zomato.android.zcommons;

import ticketnew.android.ui.R;

/**
 * Styleable attribute arrays of the commons kit's edit texts; the order of each array fixes the
 * index its view reads (see the declare-styleable entries in values/attrs.xml).
 */
public final class Styleables {
    /** BaseEditText: 0 keep layout margins, 1 hint, 2 use large padding, 3 right action text. */
    public static final int[] baseEditText = R.styleable.BaseEditText;

    private Styleables() {
    }
}
