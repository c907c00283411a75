/*
 * View binding for the single_frame layout, whose root FrameLayout is the only view. bind finds no
 * children, so it never reports a missing ID, and it stores the root in both rootView and root.
 */
package com.zomato.dining.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class SingleFrameBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

   @NonNull
   public final FrameLayout root;

   public SingleFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
        this.rootView = rootView;
      this.root = root;
   }

    @NonNull
    public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleFrameBinding bind(@NonNull View rootView) {
        // The same object goes into both fields; a root of another class throws ClassCastException
        // here.
        return new SingleFrameBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }

    @NonNull
    public FrameLayout getRoot() {
        // Returns the private rootView, which is the same view as the public root field when built
        // through bind.
        return rootView;
    }
}
