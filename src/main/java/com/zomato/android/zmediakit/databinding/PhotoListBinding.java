/*
 * Holds a LinearLayout root with an icon and a RecyclerView for a photo list. The constructor
 * stores the three views as given, and getRoot returns the LinearLayout.
 */
package com.zomato.android.zmediakit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

public final class PhotoListBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final ZIconFontTextView icon;

    @NonNull
    public final RecyclerView recyclerView;

    public PhotoListBinding(

            @NonNull LinearLayout rootView,

            @NonNull ZIconFontTextView icon,

            @NonNull RecyclerView recyclerView) {

        this.rootView = rootView;

        this.icon = icon;

        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {

        return rootView;
    }

}
