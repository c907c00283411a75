package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;

/**
 * Only the inner snippet layout is kept; the CoordinatorLayout root is dropped.
 */
public final class CoordinatorSnippetBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final SingleSnippetLayout coordinatorLayout;

    public CoordinatorSnippetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SingleSnippetLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

}
