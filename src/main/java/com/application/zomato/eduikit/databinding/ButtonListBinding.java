/*
 * Holds typed references to the views of one inflated layout: a frame, an icon, an action button,
 * a list, a title and a subtitle. inflate creates the layout from
 * R.layout.modal_filter_type_2_bottom_sheet and hands its root to bind. bind looks up the six
 * child ids in turn and builds the binding only when all are found. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.application.zomato.eduikit.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class ButtonListBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final StaticIconView icon;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
            @NonNull StaticIconView icon, @NonNull ZButton actionButton,
            @NonNull ZTouchInterceptRecyclerView recyclerView,
            @NonNull StaticTextView subtitleText, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.frame = frame;
        this.icon = icon;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater only uses parent for layout params, and attaching is
        // done by hand below. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.modal_filter_type_2_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonListBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. When a lookup fails and control breaks out of
        // the labelled block, the exception below therefore names the first missing view. For
        // example, if frame and icon are found but action_button is not, the message names
        // action_button.
        int id;
        missingId: {
            id = R.id.frame;
            FrameLayout v_frame = ViewBindings.findChildViewById(rootView, id);
            if (v_frame == null) {
                break missingId;
            }
            id = R.id.icon;
            StaticIconView v_icon = ViewBindings.findChildViewById(rootView, id);
            if (v_icon == null) {
                break missingId;
            }
            id = R.id.action_button;
            ZButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            StaticTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so binding a view of any other type throws
            // ClassCastException even when every child exists.
            return new ButtonListBinding((ConstraintLayout) rootView, v_frame, v_icon, v_actionButton, v_recyclerView, v_subtitleText, v_titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
