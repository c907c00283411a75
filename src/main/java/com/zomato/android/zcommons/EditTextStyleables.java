package com.zomato.android.zcommons;

import ticketnew.android.ui.R;

/**
 * Styleable attribute arrays of the commons kit's legacy views; the order of each array fixes the
 * index its view reads (see the declare-styleable entries in values/attrs.xml).
 */
public final class EditTextStyleables {
    /** BaseNitroOverlay: 0 background colour, 1 size type. */
    public static final int[] nitroOverlayAttrs = R.styleable.NitroOverlay;

    /** ZTextButton: 0 all caps, 1 text colour, 2 ellipsize, 3 text, 4 text size type. */
    public static final int[] ZTextButton = R.styleable.ZTextButton;

    private EditTextStyleables() {
    }
}
