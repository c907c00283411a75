package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Only the root is kept; the buttons and texts passed in are dropped, so callers must find them
 * again under the root.
 */
public final class TwoButtonTextBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    public TwoButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton buttonFilled,
            @NonNull ZButton buttonOutlined, @NonNull StaticTextView subtitle,
            @NonNull StaticTextView title) {
        this.rootView = rootView;
    }

}
