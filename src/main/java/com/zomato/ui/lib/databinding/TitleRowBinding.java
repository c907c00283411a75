/*
 * Binds the title_row layout, a ConstraintLayout with a left image, a right button and two texts;
 * DualRowBinding reuses bind for its left and right containers. bind checks each child by id in
 * turn and throws naming the first one missing. inflate creates the layout and binds its root.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

import ticketnew.android.ui.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TitleRowBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZButton rightButton;

    @NonNull
    public final ZRoundedImageView leftImage;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final StaticTextView title;

    public TitleRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ZRoundedImageView zRoundedImageView, @NonNull ZButton zButton, @NonNull StaticTextView staticTextView, @NonNull StaticTextView staticTextView2) {
        this.root = constraintLayout;
        this.leftImage = zRoundedImageView;
        this.rightButton = zButton;
        this.subtitle = staticTextView;
        this.title = staticTextView2;
    }

    @NonNull
    public static TitleRowBinding bind(@NonNull View view) {
        // i tracks the id under lookup so the exception can name it; with left_image and
        // right_button present but subtitle absent, the throw reports subtitle.
        int i = R.id.left_image;
        ZRoundedImageView zRoundedImageView = (ZRoundedImageView) ViewBindings.findChildViewById(view, R.id.left_image);
        if (zRoundedImageView != null) {
            i = R.id.right_button;
            ZButton zButton = (ZButton) ViewBindings.findChildViewById(view, R.id.right_button);
            if (zButton != null) {
                i = R.id.subtitle;
                StaticTextView staticTextView = (StaticTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                if (staticTextView != null) {
                    i = R.id.title;
                    StaticTextView staticTextView2 = (StaticTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (staticTextView2 != null) {
                        // Subtitle is passed before title to match the constructor, which stores
                        // its first StaticTextView in subtitle and its second in title.
                        return new TitleRowBinding((ConstraintLayout) view, zRoundedImageView, zButton, staticTextView, staticTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_row, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since the root is added to it
            // here after binding has not yet run.
            parent.addView(root);
        }
        return bind(root);
    }


}
