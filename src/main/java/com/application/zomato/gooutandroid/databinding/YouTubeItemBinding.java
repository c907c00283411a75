/*
 * Holds references for an item layout with a ConstraintLayout root: an action button with loader,
 * an icon-font text view, a RecyclerView, title, subtitle and bottom-header text views, a rounded
 * image and a YouTubePlayerView. The constructor stores them, and getRoot returns the private
 * root.
 */
package com.application.zomato.gooutandroid.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.youtubeplayer.views.YouTubePlayerView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class YouTubeItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZButtonWithLoader actionButton;

    @NonNull
    public final ZIconFontTextView iconText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StaticTextView titleTextView;

    @NonNull
    public final ZRoundedImageView imageContainer;

    @NonNull
    public final StaticTextView subtitleTextView;

    @NonNull
    public final StaticTextView bottomHeader;

    @NonNull
    public final YouTubePlayerView videoPlayer;

    /**
     * Some parameter names differ from their fields: titleText fills titleTextView, image fills
     * imageContainer, subtitleText fills subtitleTextView and captionText fills bottomHeader. The
     * three StaticTextView parameters share a type, so passing them out of order would compile but
     * point fields at the wrong views.
     */
    public YouTubeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZButtonWithLoader actionButton, @NonNull ZIconFontTextView iconText, @NonNull RecyclerView recyclerView, @NonNull StaticTextView titleText, @NonNull ZRoundedImageView image, @NonNull StaticTextView subtitleText, @NonNull StaticTextView captionText, @NonNull YouTubePlayerView videoPlayer) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconText = iconText;
        this.recyclerView = recyclerView;
        this.titleTextView = titleText;
        this.imageContainer = image;
        this.subtitleTextView = subtitleText;
        this.bottomHeader = captionText;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
