/*
 * Connects the fragment_generic_listing layout to typed fields: a CoordinatorLayout root with top
 * and bottom FrameLayouts, a ZButtonWithLoader, a SingleSnippetLayout, a NoContentView, a
 * ZTouchInterceptRecyclerView and a CollapsingStickyLayout. inflate builds the tree and may attach
 * it to a parent. bind then finds the seven children by id in the constructor's order and either
 * returns the binding or throws, naming the first id it could not find.
 */
package com.application.edition.commons.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.edition.commons.utils.sticky.CollapsingStickyLayout;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class StickyRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * frameTop and frameBottom are both FrameLayout, kept apart only by the ids frame_top and
     * frame_bottom and by constructor position.
     */
    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final ZButtonWithLoader button;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    /**
     * The two FrameLayout parameters can be swapped without a compile error; the rest are stored
     * as given, with no null check at run time.
     */
    public StickyRecyclerBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull FrameLayout frameTop,
                                 @NonNull ZButtonWithLoader button,
                                 @NonNull FrameLayout frameBottom,
                                 @NonNull SingleSnippetLayout snippetLayout,
                                 @NonNull NoContentView noContentView,
                                 @NonNull ZTouchInterceptRecyclerView recyclerView,
                                 @NonNull CollapsingStickyLayout stickyLayout) {
        this.rootView = rootView;
        this.frameTop = frameTop;
        this.button = button;
        this.frameBottom = frameBottom;
        this.snippetLayout = snippetLayout;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.stickyLayout = stickyLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickyRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Reads fragment_generic_listing, a name that differs from the class name, so renaming the
        // layout resource means changing this reference.
        View root = inflater.inflate(R.layout.fragment_generic_listing, parent, false);
        // attachToParent true needs a non-null parent; the root is added before bind has checked
        // any id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickyRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw after this block; the return inside it runs only
        // when all seven views were found.
        missingId: {
            id = R.id.frame_top;
            // findChildViewById searches below rootView's children and returns null for a root
            // that is not a ViewGroup, which would make frame_top the id reported.
            FrameLayout v_frameTop = ViewBindings.findChildViewById(rootView, id);
            if (v_frameTop == null) {
                break missingId;
            }
            id = R.id.button;
            ZButtonWithLoader v_button = ViewBindings.findChildViewById(rootView, id);
            if (v_button == null) {
                break missingId;
            }
            id = R.id.frame_bottom;
            FrameLayout v_frameBottom = ViewBindings.findChildViewById(rootView, id);
            if (v_frameBottom == null) {
                break missingId;
            }
            id = R.id.snippet_layout;
            SingleSnippetLayout v_snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetLayout == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.sticky_layout;
            CollapsingStickyLayout v_stickyLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_stickyLayout == null) {
                break missingId;
            }
            // The root must be a CoordinatorLayout, or this cast fails with ClassCastException
            // after every lookup has passed.
            return new StickyRecyclerBinding((CoordinatorLayout) rootView, v_frameTop, v_button, v_frameBottom, v_snippetLayout, v_noContentView, v_recyclerView, v_stickyLayout);
        }
        // If sticky_layout alone is absent, id still holds R.id.sticky_layout, and the message
        // ends in id/sticky_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
