package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.custom.ShimmerView;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.popup.type1.PopupType1View;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

/**
 * Binding for a scratch-card popup with loaders, shimmers, texts, a group, a list and a snippet.
 */
public final class PopupScratchBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZButton button;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final StaticIconView iconView;

    @NonNull
    public final ZIconFontTextView iconFontText;

    @NonNull
    public final PopupType1View popupView;

    @NonNull
    public final Group group;

    @NonNull
    public final ZProgressLoader progressLoader;

    @NonNull
    public final ZTextView textTop;

    @NonNull
    public final ZTextView textBottom;

    @NonNull
    public final EdLottieImageView lottieView;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZScratchViewV2 scratchView;

    @NonNull
    public final ShimmerView shimmerTop;

    @NonNull
    public final ShimmerView shimmerMiddle;

    @NonNull
    public final ShimmerView shimmerBottom;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    /**
     * Many arguments repeat a type: four ConstraintLayout including the root, three ZTextView and
     * three ShimmerView. A reordered call compiles and silently binds the wrong views, so the
     * argument order must match the callers exactly.
     */
    public PopupScratchBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ZButton button,
                               @NonNull ConstraintLayout constraintTop,
                               @NonNull ZTextView titleText,
                               @NonNull ConstraintLayout constraintContainer,
                               @NonNull ConstraintLayout constraintBottom,
                               @NonNull StaticIconView iconView,
                               @NonNull ZIconFontTextView iconFontText,
                               @NonNull PopupType1View popupView,
                               @NonNull Group group,
                               @NonNull ZProgressLoader progressLoader,
                               @NonNull ZTextView textTop,
                               @NonNull ZTextView textBottom,
                               @NonNull EdLottieImageView lottieView,
                               @NonNull NoContentView noContentView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull ZScratchViewV2 scratchView,
                               @NonNull ShimmerView shimmerTop,
                               @NonNull ShimmerView shimmerMiddle,
                               @NonNull ShimmerView shimmerBottom,
                               @NonNull SingleSnippetLayout snippetLayout) {
        this.rootView = rootView;
        this.button = button;
        this.constraintTop = constraintTop;
        this.titleText = titleText;
        this.constraintContainer = constraintContainer;
        this.constraintBottom = constraintBottom;
        this.iconView = iconView;
        this.iconFontText = iconFontText;
        this.popupView = popupView;
        this.group = group;
        this.progressLoader = progressLoader;
        this.textTop = textTop;
        this.textBottom = textBottom;
        this.lottieView = lottieView;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.scratchView = scratchView;
        this.shimmerTop = shimmerTop;
        this.shimmerMiddle = shimmerMiddle;
        this.shimmerBottom = shimmerBottom;
        this.snippetLayout = snippetLayout;
    }

    /**
     * The root is the first ConstraintLayout argument, not constraintTop, constraintContainer or
     * constraintBottom.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
