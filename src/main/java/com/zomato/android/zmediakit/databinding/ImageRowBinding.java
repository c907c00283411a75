/*
 * Pairs a row's root view with its rounded image view. The root is a public field and is also
 * returned by getRoot.
 */
package com.zomato.android.zmediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class ImageRowBinding implements ViewBinding {

    @NonNull

    public final View rootView;

    @NonNull
    public final ZRoundedImageView image;

    /**
     * rootView and image are stored as given.
     */
    public ImageRowBinding(

            @NonNull View rootView,

            @NonNull ZIconFontTextView imageView,

            @NonNull ZRoundedImageView image) {

        this.rootView = rootView;

        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {

        return rootView;
    }

}
