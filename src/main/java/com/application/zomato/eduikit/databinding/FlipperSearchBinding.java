package com.application.zomato.eduikit.databinding;

import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

/**
 * There is no root parameter; the fields hold only the children passed in.
 */
public final class FlipperSearchBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final StaticIconView leftIcon;

    @NonNull
    public final StaticIconView rightIcon;

    @NonNull
    public final ViewFlipper flipper;

    /**
     * The container arguments are renamed: leftIconContainer becomes leftIcon and
     * rightIconContainer becomes rightIcon.
     */
    public FlipperSearchBinding(@NonNull EditText searchEditText,
            @NonNull StaticIconView leftIconContainer, @NonNull StaticIconView rightIconContainer,
            @NonNull ViewFlipper flipper) {
        this.searchInput = searchEditText;
        this.leftIcon = leftIconContainer;
        this.rightIcon = rightIconContainer;
        this.flipper = flipper;
    }

}
