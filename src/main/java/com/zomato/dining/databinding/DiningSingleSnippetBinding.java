package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * View binding wrapping a {@link SingleSnippetLayout} with an
 * image, a title and divider views.
 */
public final class DiningSingleSnippetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final View spacer;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Three plain View arguments (top divider, bottom divider, spacer) share one type, so their
     * positions must match this order exactly.
     */
    public DiningSingleSnippetBinding(@NonNull ConstraintLayout rootLayout, @NonNull StaticTextView titleText, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ZRoundedImageView image, @NonNull LinearLayout contentContainer, @NonNull View spacer, @NonNull SingleSnippetLayout snippetLayout, @NonNull FrameLayout frameContainer) {
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.image = image;
        this.contentContainer = contentContainer;
        this.spacer = spacer;
        this.snippetLayout = snippetLayout;
        this.frameContainer = frameContainer;
    }
}
