/*
 * View binding holder for a video player layout with a ConstraintLayout root. It keeps the root
 * privately and 18 child views in final fields, including a media3 PlayerView and a nested
 * IncludedTitleBinding. It is built by passing every view to the constructor, and getRoot()
 * returns the root.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class VideoPlayerBinding implements androidx.viewbinding.a_2 {

    /**
     * Returned by getRoot(); distinct from the rootLayout field, which the constructor receives
     * separately.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZButton muteButton;

    @NonNull
    public final View bottomGradientContainer;

    @NonNull
    public final ZProgressBar progressBar;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final FrameLayout controlsContainer;

    @NonNull
    public final FrameLayout playerContainer;

    /**
     * A platform ProgressBar, separate from the ZProgressBar held in progressBar.
     */
    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final View centerView;

    @NonNull
    public final ZRoundedImageView thumbnailImage;

    @NonNull
    public final ZIconFontTextView playIcon;

    @NonNull
    public final ZIconFontTextView pauseIcon;

    @NonNull
    public final ZTextView titleText;

    /**
     * Holds a nested binding object rather than a view.
     */
    @NonNull
    public final IncludedTitleBinding includedHeader;

    @NonNull
    public final ZIconFontTextView volumeIcon;

    @NonNull
    public final PlayerView videoPlayer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dummyAnimationView;

    @NonNull
    public final View bottomShadow;

    /**
     * Several parameters go to fields with other names: placeholderView becomes
     * bottomGradientContainer, dividerView becomes centerView, topShadow becomes
     * dummyAnimationView and closeIcon becomes volumeIcon. Order matters because many neighbouring
     * parameters share the View, FrameLayout or ZIconFontTextView type, so a swapped argument
     * still compiles.
     */
    public VideoPlayerBinding(@NonNull ConstraintLayout root, @NonNull ZTextView titleText, @NonNull ZRoundedImageView thumbnailImage, @NonNull FrameLayout playerContainer, @NonNull IncludedTitleBinding includedHeader, @NonNull View placeholderView, @NonNull ZButton muteButton, @NonNull ZIconFontTextView playIcon, @NonNull ZIconFontTextView pauseIcon, @NonNull View dividerView, @NonNull ConstraintLayout rootLayout, @NonNull View topShadow, @NonNull View bottomShadow, @NonNull FrameLayout controlsContainer, @NonNull PlayerView videoPlayer, @NonNull ProgressBar loadingProgress, @NonNull FrameLayout progressContainer, @NonNull ZProgressBar progressBar, @NonNull ZIconFontTextView closeIcon) {
        this.rootView = root;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.playerContainer = playerContainer;
        this.includedHeader = includedHeader;
        this.bottomGradientContainer = placeholderView;
        this.muteButton = muteButton;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.centerView = dividerView;
        this.rootLayout = rootLayout;
        this.dummyAnimationView = topShadow;
        this.bottomShadow = bottomShadow;
        this.controlsContainer = controlsContainer;
        this.videoPlayer = videoPlayer;
        this.loadingProgress = loadingProgress;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.volumeIcon = closeIcon;
    }

    /**
     * Returns the root passed first to the constructor, not rootLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
