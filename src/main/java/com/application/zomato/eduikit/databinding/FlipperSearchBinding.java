/*
 * Binds the dt_search_bar layout: a text input, left and right icons, a ViewFlipper and a bottom
 * frame. inflate creates the layout and passes its root to bind. bind requires all five ids and
 * throws, naming the first one missing, if any is absent. The root view itself is neither stored
 * nor checked for type.
 */
package com.application.zomato.eduikit.databinding;

import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;

public final class FlipperSearchBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final StaticIconView leftIcon;

    @NonNull
    public final StaticIconView rightIcon;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final FrameLayout bottomFrame;

    public FlipperSearchBinding(@NonNull EditText searchEditText,
            @NonNull StaticIconView leftIconContainer, @NonNull StaticIconView rightIconContainer,
            @NonNull ViewFlipper flipper, @NonNull FrameLayout bottomFrame) {
        this.bottomFrame = bottomFrame;
        this.searchInput = searchEditText;
        this.leftIcon = leftIconContainer;
        this.rightIcon = rightIconContainer;
        this.flipper = flipper;
    }

    @NonNull
    public static FlipperSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlipperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. If attachToParent is true the caller must pass a non-null
        // parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.dt_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlipperSearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, from the search input to the bottom frame. id is updated
        // before each lookup so that the message below names the failing id.
        missingId: {
            id = R.id.search_edit_text;
            EditText v_searchInput = ViewBindings.findChildViewById(rootView, id);
            if (v_searchInput == null) {
                break missingId;
            }
            id = R.id.left_icon;
            StaticIconView v_leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_leftIcon == null) {
                break missingId;
            }
            id = R.id.right_icon;
            StaticIconView v_rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_rightIcon == null) {
                break missingId;
            }
            id = R.id.flipper;
            ViewFlipper v_flipper = ViewBindings.findChildViewById(rootView, id);
            if (v_flipper == null) {
                break missingId;
            }
            id = R.id.bottom_frame;
            FrameLayout v_bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomFrame == null) {
                break missingId;
            }

            // rootView is not cast, so any View root is accepted as long as its children carry the
            // five ids.
            return new FlipperSearchBinding(v_searchInput, v_leftIcon, v_rightIcon, v_flipper, v_bottomFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
