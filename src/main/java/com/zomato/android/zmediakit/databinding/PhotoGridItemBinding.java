/*
 * Holds the views of a photo grid cell: an image, an icon, a text label and a container under a
 * PhotoItemView root. The views are passed in ready-made; no inflate or bind helpers exist here.
 */
package com.zomato.android.zmediakit.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zmediakit.photos.photos.view.PhotoItemView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Binding for a grid cell rooted in a PhotoItemView. The picture goes in image and the text in
 * label.
 */
public final class PhotoGridItemBinding implements ViewBinding {

    @NonNull

    private final PhotoItemView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ZIconFontTextView icon;

    @NonNull
    public final ZTextView label;

    @NonNull
    public final LinearLayout container;

    /**
     * Parameter names differ from the fields: thumbnail is stored as image, and imageView, which
     * is a ZTextView, is stored as label.
     */
    public PhotoGridItemBinding(

            @NonNull PhotoItemView rootView,

            @NonNull ImageView thumbnail,

            @NonNull ZIconFontTextView icon,

            @NonNull ZTextView imageView,

            @NonNull LinearLayout container) {

        this.rootView = rootView;

        this.image = thumbnail;

        this.icon = icon;

        this.label = imageView;

        this.container = container;
    }

    @NonNull
    @Override
    public PhotoItemView getRoot() {

        return rootView;
    }

}
