/*
 * Holds typed references to the button, image, title and subtitle of an ImageTextV2Type48Snippet,
 * assigned once in the constructor.
 */
package com.zomato.ui.lib.databinding;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.ImageTextV2Type48Snippet;

public final class ButtonImageBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZButton button;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView title;

    /**
     * The two ZTextView arguments share a type, so position decides the field: the first becomes
     * title and the second subtitle.
     */
    public ButtonImageBinding(@NonNull ImageTextV2Type48Snippet imageTextV2Type48Snippet, @NonNull ZButton zButton, @NonNull ZRoundedImageView zRoundedImageView, @NonNull ZTextView zTextView, @NonNull ZTextView zTextView2) {
        this.button = zButton;
        this.image = zRoundedImageView;
        this.title = zTextView;
        this.subtitle = zTextView2;
    }
}
