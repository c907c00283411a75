/*
 * Holds references to a ConstraintLayout root and eight child views, an icon, two linear
 * containers, a frame container, a RecyclerView, a separator and two texts, all supplied to the
 * constructor. There is no inflate or bind here, so the caller must find each view; getRoot
 * returns rootLayout.
 */
package com.zomato.dining.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * View binding with a {@link RecyclerView}, an icon, title + subtitle
 * texts and a separator.
 */
public final class DiningRecyclerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root comes last in the parameter list, unlike the other constructors here that take it
     * first; titleText also precedes subtitleText, so passing arguments in field order would swap
     * the two texts.
     */
    public DiningRecyclerBinding(@NonNull ZIconFontTextView iconView, @NonNull LinearLayout headerContainer, @NonNull FrameLayout frameContainer, @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView, @NonNull ZSeparator separator, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText, @NonNull ConstraintLayout rootLayout) {
        this.iconView = iconView;
        this.headerContainer = headerContainer;
        this.frameContainer = frameContainer;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
