package com.jalmevel.dining.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

/**
 * View binding for the cart layout; the root is a FrameLayout and the bottom bar is an included
 * layout with its own binding.
 */
public final class CartLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final CartIncludeBinding bottomBar;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final StaticTextView footerText;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    /**
     * The parameter order differs from the field order, so arguments are matched by name at each
     * call, not by position.
     */
    public CartLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout buttonRow,
            @NonNull ZIconFontTextView backIcon,
            @NonNull ConstraintLayout headerLayout,
            @NonNull StaticTextView titleText,
            @NonNull ZIconFontTextView closeIcon,
            @NonNull StaticTextView subtitleText,
            @NonNull StaticTextView footerText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull com.jalmevel.dining.databinding.CartIncludeBinding bottomBar,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.buttonRow = buttonRow;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.pager = pager;
    }

    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ed_story_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_row;
            LinearLayout v_buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (v_buttonRow == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ZIconFontTextView v_backIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_backIcon == null) {
                break missingId;
            }
            id = R.id.header_layout;
            ConstraintLayout v_headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_headerLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ZIconFontTextView v_closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_closeIcon == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            StaticTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            StaticTextView v_footerText = ViewBindings.findChildViewById(rootView, id);
            if (v_footerText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout v_contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_contentLayout == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            View v_bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomBar == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 v_pager = ViewBindings.findChildViewById(rootView, id);
            if (v_pager == null) {
                break missingId;
            }
            return new CartLayoutBinding((FrameLayout) rootView, v_buttonRow, v_backIcon, v_headerLayout, v_titleText, v_closeIcon, v_subtitleText, v_footerText, v_contentLayout, com.jalmevel.dining.databinding.CartIncludeBinding.bind(v_bottomBar), v_pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
