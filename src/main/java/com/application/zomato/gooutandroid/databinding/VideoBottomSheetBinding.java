/*
 * Holds references for a bottom sheet whose root is a BottomSheetBehaviourCoordinatorLayout. It
 * contains a DTVideoRecyclerView, a ConstraintLayout content area, a FrameLayout container, three
 * SingleSnippetLayouts (top, bottom and pinned), a no-content view and three plain Views (divider,
 * header divider and shadow). The constructor stores each argument in its same-named field, and
 * getRoot returns the root.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.application.zomato.gooutandroid.mdp.helpers.BottomSheetBehaviourCoordinatorLayout;

public final class VideoBottomSheetBinding implements ViewBinding {

    @NonNull
    public final BottomSheetBehaviourCoordinatorLayout rootView;

    @NonNull
    public final DTVideoRecyclerView videoList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SingleSnippetLayout snippetTop;

    @NonNull
    public final View divider;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final SingleSnippetLayout snippetBottom;

    @NonNull
    public final SingleSnippetLayout snippetPinned;

    @NonNull
    public final View shadowView;

    /**
     * snippetTop, snippetBottom and snippetPinned share a type, as do divider, headerDivider and
     * shadowView, so only argument order keeps them apart and a swap would still compile.
     */
    public VideoBottomSheetBinding(@NonNull BottomSheetBehaviourCoordinatorLayout rootView, @NonNull DTVideoRecyclerView videoList, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout container, @NonNull SingleSnippetLayout snippetTop, @NonNull View divider, @NonNull NoContentView noContentView, @NonNull View headerDivider, @NonNull SingleSnippetLayout snippetBottom, @NonNull SingleSnippetLayout snippetPinned, @NonNull View shadowView) {
        this.rootView = rootView;
        this.videoList = videoList;
        this.contentLayout = contentLayout;
        this.container = container;
        this.snippetTop = snippetTop;
        this.divider = divider;
        this.noContentView = noContentView;
        this.headerDivider = headerDivider;
        this.snippetBottom = snippetBottom;
        this.snippetPinned = snippetPinned;
        this.shadowView = shadowView;
    }

    @NonNull
    public BottomSheetBehaviourCoordinatorLayout getRoot() {
        // rootView is public, so this returns the same object that field exposes.
        return rootView;
    }
}
