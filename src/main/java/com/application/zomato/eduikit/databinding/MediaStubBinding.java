/*
 * Holds a MediaStubView root and its children: an image, a frame container, an icon text view, and
 * two ViewStubs, one named for an image and one for a video. The stub fields refer to the stubs
 * themselves. Once a stub is inflated it removes itself from its parent, so its field then points
 * at a detached view.
 */
package com.application.zomato.eduikit.databinding;

import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class MediaStubBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final MediaStubView rootView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ViewStub imageStub;

    @NonNull
    public final ViewStub videoStub;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ZIconFontTextView iconText;

    public MediaStubBinding(@NonNull MediaStubView rootView, @NonNull ZRoundedImageView image,
            @NonNull ViewStub imageStub, @NonNull ViewStub videoStub,
            @NonNull FrameLayout container, @NonNull ZIconFontTextView iconText) {
        this.rootView = rootView;
        this.image = image;
        this.imageStub = imageStub;
        this.videoStub = videoStub;
        this.container = container;
        this.iconText = iconText;
    }

}
