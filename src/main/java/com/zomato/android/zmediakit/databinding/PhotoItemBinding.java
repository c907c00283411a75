package com.zomato.android.zmediakit.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zmediakit.photos.photos.view.AlbumItemView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Binding for an album row. The root is an AlbumItemView, not a plain layout, so getRoot returns
 * that custom type.
 */
public final class PhotoItemBinding implements ViewBinding {

    @NonNull

    private final AlbumItemView rootView;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ImageView thumbnail;

    /**
     * titleText and subtitleText are both ZTextView, so keep the argument order aligned with the
     * fields.
     */
    public PhotoItemBinding(

            @NonNull AlbumItemView rootView,

            @NonNull ZTextView subtitleText,

            @NonNull ZTextView titleText,

            @NonNull ImageView thumbnail) {

        this.rootView = rootView;

        this.subtitleText = subtitleText;

        this.titleText = titleText;

        this.thumbnail = thumbnail;
    }

    @NonNull
    @Override
    public AlbumItemView getRoot() {

        return rootView;
    }

}
