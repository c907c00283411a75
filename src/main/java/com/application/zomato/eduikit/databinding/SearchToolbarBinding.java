/*
 * Holds the eleven child views of a NavigationHeaderSnippetType4View header: back, clear and mic
 * icons, a search input with hint text, an action button, two toggle views, a LinearLayout, a
 * ConstraintLayout input row and a frame. Only the constructor is declared. It stores the children
 * but not the root, so nothing here can return the header view itself.
 */
package com.application.zomato.eduikit.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.custom.ToggleIconView;
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class SearchToolbarBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final StaticIconView backIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final StaticIconView clearIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DTToggleImageView toggleImage;

    @NonNull
    public final ConstraintLayout inputRow;

    @NonNull
    public final StaticIconView micIcon;

    @NonNull
    public final StaticTextView hintText;

    @NonNull
    public final ToggleIconView toggleIcon;

    @NonNull
    public final FrameLayout frame;

    /**
     * Each argument goes to the field of the same name; rootView is accepted but not stored.
     */
    public SearchToolbarBinding(@NonNull NavigationHeaderSnippetType4View rootView,
            @NonNull ZButton actionButton, @NonNull StaticIconView backIcon,
            @NonNull EditText searchInput, @NonNull StaticIconView clearIcon,
            @NonNull LinearLayout container, @NonNull DTToggleImageView toggleImage,
            @NonNull ConstraintLayout inputRow, @NonNull StaticIconView micIcon,
            @NonNull StaticTextView hintText, @NonNull ToggleIconView toggleIcon,
            @NonNull FrameLayout frame) {
        this.actionButton = actionButton;
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.container = container;
        this.toggleImage = toggleImage;
        this.inputRow = inputRow;
        this.micIcon = micIcon;
        this.hintText = hintText;
        this.toggleIcon = toggleIcon;
        this.frame = frame;
    }

}
