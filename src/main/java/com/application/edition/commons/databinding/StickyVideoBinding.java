/*
 * Binds the fragment_generic_details layout: a CoordinatorLayout root with a ZButtonWithLoader, a
 * SingleSnippetLayout, a LinearLayout, a NoContentView, a DTVideoRecyclerView, a
 * CollapsingStickyLayout and a ZButton. inflate builds the tree and may attach it. bind finds the
 * seven children by id in the constructor's order and throws with the first id it cannot find
 * instead of returning a partial binding.
 */
package com.application.edition.commons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.edition.commons.utils.sticky.CollapsingStickyLayout;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class StickyVideoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Found by the id button as a ZButtonWithLoader, a different class from bottomContainerButton,
     * which is a ZButton found by bottom_container_button.
     */
    @NonNull
    public final ZButtonWithLoader button;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final DTVideoRecyclerView videoRecycler;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    @NonNull
    public final ZButton bottomContainerButton;

    /**
     * bind passes the views in exactly this order, ending with bottomContainerButton, so the
     * parameter list and the call in bind must stay in step.
     */
    public StickyVideoBinding(@NonNull CoordinatorLayout rootView,
                              @NonNull ZButtonWithLoader button,
                              @NonNull SingleSnippetLayout snippetLayout,
                              @NonNull LinearLayout linearContainer,
                              @NonNull NoContentView noContentView,
                              @NonNull DTVideoRecyclerView videoRecycler,
                              @NonNull CollapsingStickyLayout stickyLayout, @NonNull ZButton bottomContainerButton) {
        // Assignment order here is free: every final field is set once and not read before the
        // constructor returns.
        this.bottomContainerButton = bottomContainerButton;
        this.rootView = rootView;
        this.button = button;
        this.snippetLayout = snippetLayout;
        this.linearContainer = linearContainer;
        this.noContentView = noContentView;
        this.videoRecycler = videoRecycler;
        this.stickyLayout = stickyLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no parent layout params, and showing it is left
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // fragment_generic_details is the resource read. The parent, when given, only shapes
        // layout params here, because the attach flag passed to the inflater is false.
        View root = inflater.inflate(R.layout.fragment_generic_details, parent, false);
        // Needs a non-null parent when attachToParent is true; the add happens before bind can
        // throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickyVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            // A view of another class under the id button raises ClassCastException on this
            // assignment, separate from the missing-id path.
            ZButtonWithLoader v_button = ViewBindings.findChildViewById(rootView, id);
            if (v_button == null) {
                break missingId;
            }
            id = R.id.snippet_layout;
            SingleSnippetLayout v_snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetLayout == null) {
                break missingId;
            }
            id = R.id.linear_container;
            LinearLayout v_linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_linearContainer == null) {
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
            id = R.id.bottom_container_button;
            ZButton v_bottomContainerButton = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainerButton == null) {
                break missingId;
            }

            // The root cast assumes a CoordinatorLayout at the top of the layout.
            return new StickyVideoBinding((CoordinatorLayout) rootView, v_button, v_snippetLayout, v_linearContainer, v_noContentView, v_videoRecycler, v_stickyLayout, v_bottomContainerButton);
        }
        // For example, a layout without bottom_container_button but with every earlier view gives
        // a message ending in id/bottom_container_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
