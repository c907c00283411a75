/*
 * Holds the views of an image card: a rounded image, a text label and a linear container, under a
 * root that is a ZIconFontTextView. There are no inflate or bind helpers, so whoever builds it
 * supplies all four views.
 */
package com.zomato.android.zmediakit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ImageCardBinding implements ViewBinding {

    /**
     * The root is typed as ZIconFontTextView, and getRoot returns it with that type rather than as
     * a plain View.
     */
    @NonNull

    private final ZIconFontTextView rootView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZTextView label;

    @NonNull
    public final LinearLayout container;

    /**
     * image, label and container are stored as given.
     */
    public ImageCardBinding(

            @NonNull ZIconFontTextView rootView,

            @NonNull ZRoundedImageView image,

            @NonNull ZTextView label,

            @NonNull LinearLayout container) {

        this.rootView = rootView;

        this.image = image;

        this.label = label;

        this.container = container;
    }

    @NonNull
    @Override
    public ZIconFontTextView getRoot() {

        return rootView;
    }

}
