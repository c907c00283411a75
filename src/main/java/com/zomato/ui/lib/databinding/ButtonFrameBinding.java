/*
 * Gives typed access to the button, rounded image, its frame container and the two texts of a
 * SectionHeaderType4View, so callers skip repeated id lookups.
 */
package com.zomato.ui.lib.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View;

public final class ButtonFrameBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZButton button;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView title;

    /**
     * Fields are final and set only here, so a binding stays tied to the views it was built with;
     * the two ZTextView arguments map in order to title, then subtitle.
     */
    public ButtonFrameBinding(@NonNull SectionHeaderType4View sectionHeaderType4View, @NonNull ZButton zButton, @NonNull ZRoundedImageView zRoundedImageView, @NonNull FrameLayout frameLayout, @NonNull ZTextView zTextView, @NonNull ZTextView zTextView2) {
        this.button = zButton;
        this.image = zRoundedImageView;
        this.imageContainer = frameLayout;
        this.title = zTextView;
        this.subtitle = zTextView2;
    }
}
