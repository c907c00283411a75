/*
 * View binding for the fragment_z_gallery_grid layout, whose root is itself the video Container;
 * bind does no ID lookups and only casts the root.
 */
package com.zomato.dining.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class VideoContainerBinding implements ViewBinding {

    @NonNull
    public final Container videoContainer;

    public VideoContainerBinding(@NonNull Container videoContainer) {
        this.videoContainer = videoContainer;
    }

    @NonNull
    public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent only when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_z_gallery_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoContainerBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID error; a root that is not a Container
        // throws ClassCastException.
        return new VideoContainerBinding((Container) rootView);
    }

    @NonNull
    public Container getRoot() {
        return videoContainer;
    }
}
