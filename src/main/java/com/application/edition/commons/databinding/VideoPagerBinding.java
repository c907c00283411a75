package com.application.edition.commons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Binding for a screen with two labelled containers, icons, an empty state, a video list, a
 * snippet and a ViewPager2.
 */
public final class VideoPagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final StaticIconView firstIcon;

    @NonNull
    public final StaticTextView firstLabel;

    @NonNull
    public final StaticIconView secondIcon;

    @NonNull
    public final StaticIconView thirdIcon;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final StaticTextView secondLabel;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final DTVideoRecyclerView videoRecycler;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Several arguments share a type: three StaticIconView, two LinearLayout and two
     * StaticTextView. A reordered call still compiles but binds fields to the wrong views, so
     * callers must follow this exact order.
     */
    public VideoPagerBinding(@NonNull ConstraintLayout rootView,
                             @NonNull LinearLayout firstContainer,
                             @NonNull StaticIconView firstIcon,
                             @NonNull StaticTextView firstLabel,
                             @NonNull StaticIconView secondIcon,
                             @NonNull StaticIconView thirdIcon,
                             @NonNull LinearLayout secondContainer,
                             @NonNull StaticTextView secondLabel,
                             @NonNull NoContentView noContentView,
                             @NonNull DTVideoRecyclerView videoRecycler,
                             @NonNull SingleSnippetLayout snippetLayout,
                             @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.secondContainer = secondContainer;
        this.secondLabel = secondLabel;
        this.noContentView = noContentView;
        this.videoRecycler = videoRecycler;
        this.snippetLayout = snippetLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor; the binding never replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
