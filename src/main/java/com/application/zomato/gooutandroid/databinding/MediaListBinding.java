/*
 * Holds references for a layout whose root is a BottomSheetBehaviourCoordinatorLayout. Its
 * children are two RecyclerViews (recyclerView and secondaryList), a ConstraintLayout content
 * area, a pill button and top and bottom LinearLayout containers. It also holds a media item view,
 * a no-content view, a rounded image, a snippet layout and several plain Views for dividers,
 * overlay and shadow. Instances come only from the constructor, which stores each argument in its
 * same-named field, and getRoot returns the coordinator root.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.base.atoms.pillButton.PillButton;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.gooutandroid.mdp.helpers.BottomSheetBehaviourCoordinatorLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class MediaListBinding implements ViewBinding {

    @NonNull
    public final BottomSheetBehaviourCoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PillButton pillButton;

    /**
     * divider, topDivider, bottomDivider, overlay and shadow are all typed as View, so only their
     * position among the constructor's arguments tells them apart.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final BaseMediaItemView mediaItem;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ZRoundedImageView roundedImage;

    @NonNull
    public final View overlay;

    @NonNull
    public final View shadow;

    @NonNull
    public final SingleSnippetLayout snippet;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * Several parameters share a type (two RecyclerViews, two LinearLayouts, five Views), so a
     * caller that swaps two of them still compiles; arguments must follow this exact order.
     */
    public MediaListBinding(@NonNull BottomSheetBehaviourCoordinatorLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout, @NonNull PillButton pillButton, @NonNull View divider, @NonNull LinearLayout topContainer, @NonNull LinearLayout bottomContainer, @NonNull BaseMediaItemView mediaItem, @NonNull NoContentView noContentView, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ZRoundedImageView roundedImage, @NonNull View overlay, @NonNull View shadow, @NonNull SingleSnippetLayout snippet, @NonNull RecyclerView secondaryList) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.pillButton = pillButton;
        this.divider = divider;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.mediaItem = mediaItem;
        this.noContentView = noContentView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.roundedImage = roundedImage;
        this.overlay = overlay;
        this.shadow = shadow;
        this.snippet = snippet;
        this.secondaryList = secondaryList;
    }

    @NonNull
    public BottomSheetBehaviourCoordinatorLayout getRoot() {
        return rootView;
    }
}
