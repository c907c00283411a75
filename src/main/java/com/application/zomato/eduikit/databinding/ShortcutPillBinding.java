package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

/**
 * The ShortcutsPillView root is not kept.
 */
public final class ShortcutPillBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final StaticIconView leadingIcon;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final View divider;

    @NonNull
    public final ZTextView label;

    @NonNull
    public final StaticIconView trailingIcon;

    /**
     * leadingIcon and trailingIcon share a type, so their order must match the order the caller
     * uses.
     */
    public ShortcutPillBinding(@NonNull ShortcutsPillView rootView,
            @NonNull StaticIconView leadingIcon, @NonNull ZRoundedImageView image,
            @NonNull View divider, @NonNull ZTextView label,
            @NonNull StaticIconView trailingIcon) {
        this.leadingIcon = leadingIcon;
        this.image = image;
        this.divider = divider;
        this.label = label;
        this.trailingIcon = trailingIcon;
    }

}
