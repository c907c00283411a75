/*
 * Binds a layout with a ConstraintLayout root holding a title, two dividers, an image, a content
 * container, a spacer, a SingleSnippetLayout and a frame container. inflate inflates
 * R.layout.dining_single_snippet and always calls bind. bind looks up all eight children in a
 * fixed order and either builds the binding or throws NullPointerException naming the first id it
 * could not find. Fields are final and set only by the constructor.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

/**
 * View binding wrapping a {@link SingleSnippetLayout} with an
 * image, a title and divider views.
 */
public final class DiningSingleSnippetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final View spacer;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * rootLayout becomes rootView; arguments follow the order used in bind's final call.
     */
    public DiningSingleSnippetBinding(@NonNull ConstraintLayout rootLayout, @NonNull StaticTextView titleText, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ZRoundedImageView image, @NonNull LinearLayout contentContainer, @NonNull View spacer, @NonNull SingleSnippetLayout snippetLayout, @NonNull FrameLayout frameContainer) {
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.image = image;
        this.contentContainer = contentContainer;
        this.spacer = spacer;
        this.snippetLayout = snippetLayout;
        this.frameContainer = frameContainer;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     */
    @NonNull
    public static DiningSingleSnippetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root by hand, so bind always sees the layout's own
     * root; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static DiningSingleSnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dining_single_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiningSingleSnippetBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it at the missing view: if spacer
        // is missing, id is R.id.spacer, the message names it, and snippet_layout and
        // frame_container are never looked up.
        missingId: {
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.top_divider;
            View v_topDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_topDivider == null) {
                break missingId;
            }
            // The three plain View lookups, top_divider, bottom_divider and spacer, accept any
            // view type, so they fail only when the id is absent.
            id = R.id.bottom_divider;
            View v_bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomDivider == null) {
                break missingId;
            }
            id = R.id.image;
            ZRoundedImageView v_image = ViewBindings.findChildViewById(rootView, id);
            if (v_image == null) {
                break missingId;
            }
            id = R.id.content_container;
            LinearLayout v_contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_contentContainer == null) {
                break missingId;
            }
            id = R.id.spacer;
            View v_spacer = ViewBindings.findChildViewById(rootView, id);
            if (v_spacer == null) {
                break missingId;
            }
            id = R.id.snippet_layout;
            // If a view with this id exists but is not a SingleSnippetLayout, the assignment
            // throws ClassCastException instead of the missing-view exception.
            SingleSnippetLayout v_snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetLayout == null) {
                break missingId;
            }
            id = R.id.frame_container;
            FrameLayout v_frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_frameContainer == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root and runs only after all eight lookups
            // succeed.
            return new DiningSingleSnippetBinding((ConstraintLayout) rootView, v_titleText, v_topDivider, v_bottomDivider, v_image, v_contentContainer, v_spacer, v_snippetLayout, v_frameContainer);
        }
        // getResourceName returns the full name of the failing id, which the message below
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
