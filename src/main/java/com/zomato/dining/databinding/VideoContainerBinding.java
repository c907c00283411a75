package com.zomato.dining.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

/**
 * View binding that exposes only the video container.
 */
public final class VideoContainerBinding implements ViewBinding {

    @NonNull
    public final Container videoContainer;

    public VideoContainerBinding(@NonNull Container videoContainer) {
        this.videoContainer = videoContainer;
    }
}
