package com.zomato.dining.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * View binding for a row with a {@link ZIconFontTextView} icon,
 * title + subtitle texts and containers.
 */
public final class DiningInfoRowBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView titleText;

    /**
     * The action container comes last in the constructor but is assigned second. The title comes
     * before the subtitle, so same-typed arguments must not be swapped.
     */
    public DiningInfoRowBinding(@NonNull LinearLayout rootContainer, @NonNull LinearLayout contentContainer, @NonNull ZIconFontTextView iconView, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull LinearLayout actionContainer) {
        this.rootView = rootContainer;
        this.actionContainer = actionContainer;
        this.contentContainer = contentContainer;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
