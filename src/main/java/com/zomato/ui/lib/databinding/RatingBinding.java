/*
 * Holds typed references to the parts of an ImageTextV2Type57Snippet that show a rating: title,
 * rating item, subtitle and caption texts, a container, and spacing and divider views.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.ImageTextV2Type57Snippet;

public final class RatingBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZTextView caption;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final RatingSnippetItem rating;

    @NonNull
    public final View separator;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final View topSpace;

    /**
     * Of the twelve arguments, eight are stored. The three plain View arguments map in order to
     * topSpace, separator and footerDivider, and the three ZTextView arguments to title, subtitle
     * and caption. Position alone tells same-typed arguments apart.
     */
    public RatingBinding(@NonNull ImageTextV2Type57Snippet imageTextV2Type57Snippet, @NonNull View view, @NonNull ZRoundedImageView zRoundedImageView, @NonNull ZTextView zTextView, @NonNull ViewStub viewStub, @NonNull EmptyBinding emptyBinding, @NonNull RatingSnippetItem ratingSnippetItem, @NonNull View view2, @NonNull LinearLayout linearLayout, @NonNull View view3, @NonNull ZTextView zTextView2, @NonNull ZTextView zTextView3) {
        this.topSpace = view;
        this.title = zTextView;
        this.rating = ratingSnippetItem;
        this.separator = view2;
        this.container = linearLayout;
        this.footerDivider = view3;
        this.subtitle = zTextView2;
        this.caption = zTextView3;
    }
}
