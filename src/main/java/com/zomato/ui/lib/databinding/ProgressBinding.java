/*
 * Keeps typed references to a progress layout: the root ConstraintLayout, a frame container with
 * an image, a progress loader, a seek bar, and title and subtitle texts.
 */
package com.zomato.ui.lib.databinding;

import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ProgressBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZProgressLoader loader;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView title;

    /**
     * Argument order differs from the field order: the title text comes first and the root
     * ConstraintLayout sixth. Callers must follow this signature, not the field list, because the
     * two ZTextView arguments map only by position, first to title and second to subtitle.
     */
    public ProgressBinding(@NonNull ZTextView zTextView, @NonNull FrameLayout frameLayout, @NonNull ZRoundedImageView zRoundedImageView, @NonNull ZProgressLoader zProgressLoader, @NonNull ZTextView zTextView2, @NonNull ConstraintLayout constraintLayout, @NonNull SeekBar seekBar) {
        this.rootView = constraintLayout;
        this.title = zTextView;
        this.container = frameLayout;
        this.image = zRoundedImageView;
        this.loader = zProgressLoader;
        this.subtitle = zTextView2;
        this.seekBar = seekBar;
    }
}
