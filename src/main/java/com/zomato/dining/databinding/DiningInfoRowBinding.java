/*
 * Binds a row layout with a LinearLayout root holding an icon, title and subtitle texts and two
 * containers. inflate inflates R.layout.dining_info_row and always calls bind, which looks up the
 * five children in a fixed order and throws NullPointerException naming the first missing id.
 * DiningOverflowPagerBinding also calls bind directly on an included view, so bind has to work on
 * any view tree carrying these ids, not only on one freshly inflated here.
 */
package com.zomato.dining.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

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
     * rootContainer is stored as rootView; the parameter order must match the call in bind.
     */
    public DiningInfoRowBinding(@NonNull LinearLayout rootContainer, @NonNull LinearLayout contentContainer, @NonNull ZIconFontTextView iconView, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull LinearLayout actionContainer) {
        this.rootView = rootContainer;
        this.actionContainer = actionContainer;
        this.contentContainer = contentContainer;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     */
    @NonNull
    public static DiningInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiningInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached even when attachToParent is true and added afterwards, so
        // bind always receives the row's own root; parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.dining_info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiningInfoRowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit, and id is set before each lookup so that
        // after a break it names the missing view: a missing subtitle_text leaves id at
        // R.id.subtitle_text, and action_container is never looked up.
        missingId: {
            id = R.id.content_container;
            LinearLayout v_contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_contentContainer == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ZIconFontTextView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.title_text;
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            ZTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.action_container;
            LinearLayout v_actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_actionContainer == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; a root of another type throws
            // ClassCastException here, after all five child lookups have succeeded.
            return new DiningInfoRowBinding((LinearLayout) rootView, v_contentContainer, v_iconView, v_titleText, v_subtitleText, v_actionContainer);
        }
        // getResourceName gives the full resource name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
