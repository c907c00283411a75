/*
 * Holds the views of a picker screen: a LinearLayout root with header and footer layouts, a
 * container, a frame, a title and back, close and done icons. The constructor stores the nine
 * views as given and getRoot returns the root. Nothing here inflates a layout or looks up views,
 * so callers must supply every one.
 */
package com.zomato.android.zmediakit.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class PickerLayoutBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ZIconFontTextView backIcon;

    /**
     * frame is the only FrameLayout; container, headerLayout and footerLayout are all
     * LinearLayouts.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final ZIconFontTextView doneIcon;

    public PickerLayoutBinding(

            @NonNull LinearLayout rootView,

            @NonNull LinearLayout container,

            @NonNull LinearLayout footerLayout,

            @NonNull ZIconFontTextView backIcon,

            @NonNull FrameLayout frame,

            @NonNull LinearLayout headerLayout,

            @NonNull ZTextView title,

            @NonNull ZIconFontTextView closeIcon,

            @NonNull ZIconFontTextView doneIcon) {

        this.rootView = rootView;

        this.container = container;

        this.footerLayout = footerLayout;

        this.backIcon = backIcon;

        this.frame = frame;

        this.headerLayout = headerLayout;

        this.title = title;

        this.closeIcon = closeIcon;

        this.doneIcon = doneIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {

        return rootView;
    }

}
