/*
 * Gives typed access to the views of the app_bar_sticky layout: a CoordinatorLayout root holding
 * an AppBarLayout, a CollapsingStickyLayout, two SingleSnippetLayout views, a DTVideoRecyclerView
 * and more. inflate builds the tree from R.layout.app_bar_sticky, may add it to a parent, and
 * passes the root to bind. bind finds eight children by id and hands them to the constructor in a
 * fixed order. The binding is either complete or never made, since a child that cannot be found
 * ends bind with an exception.
 */
package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.edition.commons.utils.sticky.CollapsingStickyLayout;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class AppBarStickyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZRoundedImageView roundedImage;

    @NonNull
    public final View divider;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final DTVideoRecyclerView videoRecycler;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    /**
     * Same type as snippetLayout and told apart only by the id second_snippet_layout, so swapping
     * the two arguments compiles and silently exchanges the views.
     */
    @NonNull
    public final SingleSnippetLayout secondSnippetLayout;

    public AppBarStickyBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull AppBarLayout appBar,
                               @NonNull ZRoundedImageView roundedImage,
                               @NonNull View divider,
                               @NonNull SingleSnippetLayout snippetLayout,
                               @NonNull NoContentView noContentView,
                               @NonNull DTVideoRecyclerView videoRecycler,
                               @NonNull CollapsingStickyLayout stickyLayout,
                               @NonNull SingleSnippetLayout secondSnippetLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.roundedImage = roundedImage;
        this.divider = divider;
        this.snippetLayout = snippetLayout;
        this.noContentView = noContentView;
        this.videoRecycler = videoRecycler;
        this.stickyLayout = stickyLayout;
        this.secondSnippetLayout = secondSnippetLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarStickyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach set to false, so the inflater can build layout params
        // for the root from that parent while the add is left to the next step; the returned view
        // is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.app_bar_sticky, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout that lacks one of the ids throws while its root
        // is already attached to the parent.
        return bind(root);
    }

    @NonNull
    public static AppBarStickyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the subtrees under rootView's children, not rootView
            // itself, and yields null for a root that is not a ViewGroup. The variable's type
            // fixes the expected class, so a view of another type under this id fails with
            // ClassCastException.
            AppBarLayout v_appBar = ViewBindings.findChildViewById(rootView, id);
            if (v_appBar == null) {
                break missingId;
            }
            id = R.id.rounded_image;
            ZRoundedImageView v_roundedImage = ViewBindings.findChildViewById(rootView, id);
            if (v_roundedImage == null) {
                break missingId;
            }
            id = R.id.divider;
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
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
            id = R.id.video_recycler;
            DTVideoRecyclerView v_videoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (v_videoRecycler == null) {
                break missingId;
            }
            id = R.id.sticky_layout;
            CollapsingStickyLayout v_stickyLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_stickyLayout == null) {
                break missingId;
            }
            id = R.id.second_snippet_layout;
            SingleSnippetLayout v_secondSnippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_secondSnippetLayout == null) {
                break missingId;
            }
            return new AppBarStickyBinding((CoordinatorLayout) rootView, v_appBar, v_roundedImage, v_divider, v_snippetLayout, v_noContentView, v_videoRecycler, v_stickyLayout, v_secondSnippetLayout);
        }
        // Reached only by a break. The id left by the last assignment becomes its
        // package:type/entry resource name; for example, the name ends in id/divider when app_bar
        // and rounded_image were found but divider was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
