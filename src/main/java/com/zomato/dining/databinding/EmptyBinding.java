/*
 * Minimal view binding that looks up no children; it only stores the given root view and returns
 * it from getRoot.
 */
package com.zomato.dining.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public EmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
