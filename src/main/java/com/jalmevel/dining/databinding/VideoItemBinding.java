/*
 * Holds view references for one video item: a thumbnail, an overlay, a container with a media3
 * PlayerView, a loading spinner, two icons and a progress bar. Instances come from the constructor
 * with views the caller has already found, and getRoot returns the thumbnail.
 */
package com.jalmevel.dining.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final ZIconFontTextView rightIcon2;

    @NonNull
    public final View overlay;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ZIconFontTextView rightIcon1;

    @NonNull
    public final ZRoundedImageView thumbnail;

    @NonNull
    public final ZProgressBar videoProgress;

    /**
     * Arguments are positional and the two ZIconFontTextView ones share a type, so swapping them
     * compiles.
     */
    public VideoItemBinding(@NonNull ZRoundedImageView thumbnail,
            @NonNull View overlay,
            @NonNull ConstraintLayout container,
            @NonNull PlayerView playerView,
            @NonNull ProgressBar loadingSpinner,
            @NonNull ZIconFontTextView playIcon,
            @NonNull ZIconFontTextView muteIcon,
            @NonNull ZProgressBar videoProgress) {
        this.thumbnail = thumbnail;
        this.overlay = overlay;
        this.container = container;
        this.playerView = playerView;
        this.loadingSpinner = loadingSpinner;
        // The playIcon argument is stored as rightIcon1 and muteIcon as rightIcon2.
        this.rightIcon1 = playIcon;
        this.rightIcon2 = muteIcon;
        this.videoProgress = videoProgress;
    }

    /**
     * Returns the thumbnail as the root, typed as ZRoundedImageView.
     */
    @NonNull
    public ZRoundedImageView getRoot() {
        return thumbnail;
    }
}
