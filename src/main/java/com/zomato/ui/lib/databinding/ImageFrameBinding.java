/*
 * Holds typed references to the image frame of a V2ImageTextSnippetType43View: the main image, an
 * icon, the frame around them, and title and subtitle texts.
 */
package com.zomato.ui.lib.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetType43View;

public final class ImageFrameBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZRoundedImageView icon;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final FrameLayout snippetImageFrame;

    @NonNull
    public final StaticTextView snippetImageSubtitle;

    @NonNull
    public final StaticTextView snippetImageTitle;

    /**
     * The two ZRoundedImageView arguments sit second and last: the second becomes image and the
     * last becomes icon. The two StaticTextView arguments become title, then subtitle.
     */
    public ImageFrameBinding(@NonNull V2ImageTextSnippetType43View v2ImageTextSnippetType43View, @NonNull ZRoundedImageView zRoundedImageView, @NonNull FrameLayout frameLayout, @NonNull StaticTextView staticTextView, @NonNull StaticTextView staticTextView2, @NonNull ZRoundedImageView zRoundedImageView2) {
        this.image = zRoundedImageView;
        this.snippetImageFrame = frameLayout;
        this.snippetImageTitle = staticTextView;
        this.snippetImageSubtitle = staticTextView2;
        this.icon = zRoundedImageView2;
    }
}
