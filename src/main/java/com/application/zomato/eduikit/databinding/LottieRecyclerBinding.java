/*
 * Binds the lottie_recycler layout, which holds a Lottie animation, two icons, a list, an image
 * and a divider. inflate creates the layout and hands the root to bind. bind finds each of the six
 * ids under the root, then casts the root to ConstraintLayout. rootView is private, so getRoot is
 * the only way to reach it.
 */
package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.lottie.LottieImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class LottieRecyclerBinding implements androidx.viewbinding.a_2 {

    /**
     * Private, unlike the child fields; read it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieImageView animation;

    @NonNull
    public final StaticIconView icon;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final View divider;

    @NonNull
    public final StaticIconView crossIcon;

    /**
     * Arguments map by position: animationView to animation, bottomRightIconContainer to icon,
     * orderRecyclerView to recyclerView and separator to divider.
     */
    public LottieRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieImageView animationView,
            @NonNull StaticIconView bottomRightIconContainer,
            @NonNull ZTouchInterceptRecyclerView orderRecyclerView, @NonNull ZRoundedImageView image,
            @NonNull View separator, @NonNull StaticIconView crossIcon) {
        this.crossIcon = crossIcon;
        this.rootView = rootView;
        this.animation = animationView;
        this.icon = bottomRightIconContainer;
        this.recyclerView = orderRecyclerView;
        this.image = image;
        this.divider = separator;
    }

    @NonNull
    public static LottieRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. A non-null parent is required when attachToParent is true,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.lottie_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order animation, icon, recycler_view, image, divider, cross_icon. A
        // layout missing both image and divider reports image, because it is checked first.
        missingId: {
            id = R.id.animation;
            LottieImageView v_animation = ViewBindings.findChildViewById(rootView, id);
            if (v_animation == null) {
                break missingId;
            }
            id = R.id.icon;
            StaticIconView v_icon = ViewBindings.findChildViewById(rootView, id);
            if (v_icon == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.image;
            ZRoundedImageView v_image = ViewBindings.findChildViewById(rootView, id);
            if (v_image == null) {
                break missingId;
            }
            id = R.id.divider;
            // divider is typed as a plain View, so a view of any class with this id passes.
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }
            id = R.id.cross_icon;
            StaticIconView v_crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_crossIcon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all six
            // lookups have passed.
            return new LottieRecyclerBinding((ConstraintLayout) rootView, v_animation, v_icon, v_recyclerView, v_image, v_divider, v_crossIcon);
        }
        // The name of the id left over from the failed lookup goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
