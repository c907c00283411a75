package com.zomato.android.zcommons.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

/**
 * View binding for a FrameLayout that wraps a single icon view.
 */
public final class FrameIconBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final FrameLayout rootLayout;

    public FrameIconBinding(@NonNull FrameLayout rootLayout, @NonNull ZIconFontTextView iconView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }
}
