package com.zomato.android.zcommons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for a layout whose root is a ConstraintLayout holding one content view.
 */
public final class IncludedRootBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final View contentView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public IncludedRootBinding(@NonNull ConstraintLayout rootLayout, @NonNull View contentView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }
}
