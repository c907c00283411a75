/*
 * Holds four children of a NavigationType2Host row: a left image, a right icon, a separator and a
 * title. The constructor takes the host as rootView but keeps only the children, filling leftImage
 * from image, rightIcon from iconLayout and title from text.
 */
package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.eduikit.navigation.type2.NavigationType2Host;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class ImageTextItemBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ZRoundedImageView leftImage;

    @NonNull
    public final StaticIconView rightIcon;

    @NonNull
    public final View separator;

    @NonNull
    public final StaticTextView title;

    public ImageTextItemBinding(@NonNull NavigationType2Host rootView,
            @NonNull ZRoundedImageView image, @NonNull StaticIconView iconLayout,
            @NonNull View separator, @NonNull StaticTextView text) {
        this.leftImage = image;
        this.rightIcon = iconLayout;
        this.separator = separator;
        this.title = text;
    }

}
