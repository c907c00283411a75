/*
 * Holds final references to a ConstraintLayout root and three child views, a photo image view, a
 * progress loader and a no-content view, all passed in by the caller. There is no lookup here, and
 * getRoot returns the root layout.
 */
package com.zomato.dining.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.android.zcommons.legacyViews.ZPhotoImageView;
import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;

/**
 * View binding with a {@link ZProgressLoader}, {@link ZPhotoImageView}
 * and {@link NoContentView}.
 */
public final class DiningEmptyStateBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZPhotoImageView photoImage;

    @NonNull
    public final ZProgressLoader progressLoader;

    @NonNull
    public final NoContentView noContentView;

    /**
     * The rootLayout parameter is stored in the field rootView; no argument is checked.
     */
    public DiningEmptyStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull ZPhotoImageView photoImage, @NonNull ZProgressLoader progressLoader, @NonNull NoContentView noContentView) {
        this.rootView = rootLayout;
        this.photoImage = photoImage;
        this.progressLoader = progressLoader;
        this.noContentView = noContentView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
