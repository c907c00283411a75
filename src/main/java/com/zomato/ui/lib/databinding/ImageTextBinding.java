/*
 * Gives typed access to the image and the text view of an ImageTextType2Snippet, whose layout also
 * places a CardView.
 */
package com.zomato.ui.lib.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextType2Snippet;

public final class ImageTextBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZTextView text;

    /**
     * Fields are final and set here once, so they keep pointing to the views supplied at
     * construction.
     */
    public ImageTextBinding(@NonNull ImageTextType2Snippet imageTextType2Snippet, @NonNull CardView cardView, @NonNull ZRoundedImageView zRoundedImageView, @NonNull ZTextView zTextView) {
        this.image = zRoundedImageView;
        this.text = zTextView;
    }
}
