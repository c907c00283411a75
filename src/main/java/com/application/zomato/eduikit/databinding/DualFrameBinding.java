/*
 * Holds two FrameLayouts: the first constructor argument becomes rootView and the second becomes
 * rightFrame. No inflate or bind is declared.
 */
package com.application.zomato.eduikit.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class DualFrameBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout rightFrame;

    public DualFrameBinding(@NonNull FrameLayout leftContainer,
            @NonNull FrameLayout rightContainer) {
        this.rootView = leftContainer;
        this.rightFrame = rightContainer;
    }

}
