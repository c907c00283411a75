/*
 * Pairs a LinearLayout root with one ZButton; the constructor stores both, and getRoot is the only
 * way to reach the private root.
 */
package com.application.zomato.gooutandroid.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

public final class LinearButtonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZButton button;

    public LinearButtonBinding(@NonNull LinearLayout rootView, @NonNull ZButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
