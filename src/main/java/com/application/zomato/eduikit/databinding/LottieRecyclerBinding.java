package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.lottie.LottieImageView;

/**
 * The root passed in is dropped, so only the five children are reachable from this binding.
 */
public final class LottieRecyclerBinding implements androidx.viewbinding.a_2 {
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

    /**
     * Fields take short names: animationView becomes animation, bottomRightIconContainer becomes
     * icon and orderRecyclerView becomes recyclerView.
     */
    public LottieRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieImageView animationView,
            @NonNull StaticIconView bottomRightIconContainer,
            @NonNull ZTouchInterceptRecyclerView orderRecyclerView, @NonNull ZRoundedImageView image,
            @NonNull View separator) {
        this.animation = animationView;
        this.icon = bottomRightIconContainer;
        this.recyclerView = orderRecyclerView;
        this.image = image;
        this.divider = separator;
    }

}
