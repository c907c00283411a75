/*
 * Holds typed references to a ConstraintLayout root, a rounded image, a tag and two texts, all set
 * once in the constructor.
 */
package com.zomato.ui.lib.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ImageTagTextBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTag tag;

    @NonNull
    public final ZTextView title;

    /**
     * The first ZTextView argument becomes title and the second subtitle; the root layout is kept
     * as rootView.
     */
    public ImageTagTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ZRoundedImageView zRoundedImageView, @NonNull ZTag zTag, @NonNull ZTextView zTextView, @NonNull ZTextView zTextView2) {
        this.rootView = constraintLayout;
        this.image = zRoundedImageView;
        this.tag = zTag;
        this.title = zTextView;
        this.subtitle = zTextView2;
    }
}
