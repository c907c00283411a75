/*
 * Pairs a row's root view with one text view; both are public fields, and getRoot returns the
 * root.
 */
package com.zomato.android.zmediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZTextView;

public final class TextRowBinding implements ViewBinding {

    @NonNull

    public final View rootView;

    @NonNull
    public final ZTextView label;

    /**
     * The imageView parameter is a ZTextView and is stored as label.
     */
    public TextRowBinding(

            @NonNull View rootView,

            @NonNull ZTextView imageView) {

        this.rootView = rootView;

        this.label = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {

        return rootView;
    }

}
