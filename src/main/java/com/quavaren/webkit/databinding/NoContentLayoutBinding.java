package com.quavaren.webkit.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;

/**
 * Holds the frame root and the single no-content view inside it.
 */
public final class NoContentLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NoContentView noContentView;

    /**
     * Both views are stored as given and marked non-null.
     */
    public NoContentLayoutBinding(@NonNull FrameLayout rootView, @NonNull NoContentView noContentView) {
        this.rootView = rootView;
        this.noContentView = noContentView;
    }
}
