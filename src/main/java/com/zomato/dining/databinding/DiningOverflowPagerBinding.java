/*
 * Binds a layout with a ConstraintLayout root holding a horizontally scrolling strip with a tab
 * container, a ViewPager2 with an overflow page indicator, two snippet layouts, an action button
 * and an included info row. inflate always delegates to bind, which looks up eight children in a
 * fixed order, wraps the included row with DiningInfoRowBinding.bind, and throws
 * NullPointerException naming the first missing id. Fields are final and set once, so a binding
 * either exists with every view or is not created at all.
 */
package com.zomato.dining.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

/**
 * View binding with a {@link HorizontalScrollView} strip, a {@link ViewPager2}
 * with an overflow indicator, two {@link SingleSnippetLayout}s and a button.
 */
public final class DiningOverflowPagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2OverflowIndicator pageIndicator;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final SingleSnippetLayout firstSnippet;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout tabContainer;

    /**
     * Built by DiningInfoRowBinding.bind on the include's root view, so its five children are
     * checked there, and a missing one is reported by that method under the row's id, not under
     * included_info_binding.
     */
    @NonNull
    public final DiningInfoRowBinding includedInfoBinding;

    @NonNull
    public final SingleSnippetLayout secondSnippet;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order must match the call in bind; rootLayout is stored as rootView.
     */
    public DiningOverflowPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2OverflowIndicator pageIndicator, @NonNull ZButton actionButton, @NonNull SingleSnippetLayout firstSnippet, @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tabContainer, @NonNull DiningInfoRowBinding includedInfoBinding, @NonNull SingleSnippetLayout secondSnippet, @NonNull ViewPager2 viewPager) {
        this.rootView = rootLayout;
        this.pageIndicator = pageIndicator;
        this.actionButton = actionButton;
        this.firstSnippet = firstSnippet;
        this.scrollView = scrollView;
        this.tabContainer = tabContainer;
        this.includedInfoBinding = includedInfoBinding;
        this.secondSnippet = secondSnippet;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     */
    @NonNull
    public static DiningOverflowPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand when attachToParent is true, so bind always
     * receives this layout's own root; parent must then be non-null.
     */
    @NonNull
    public static DiningOverflowPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dining_overflow_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiningOverflowPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the missing view's id, and lookups
        // after the first missing one are skipped.
        missingId: {
            id = R.id.page_indicator;
            ViewPager2OverflowIndicator v_pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (v_pageIndicator == null) {
                break missingId;
            }
            id = R.id.action_button;
            ZButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.first_snippet;
            SingleSnippetLayout v_firstSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_firstSnippet == null) {
                break missingId;
            }
            // Found as a HorizontalScrollView; if the view with this id has another type, the
            // assignment throws ClassCastException instead of reaching the missing-view message.
            id = R.id.scroll_view;
            HorizontalScrollView v_scrollView = ViewBindings.findChildViewById(rootView, id);
            if (v_scrollView == null) {
                break missingId;
            }
            id = R.id.tab_container;
            LinearLayout v_tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_tabContainer == null) {
                break missingId;
            }
            // The include's root is taken as a plain View here and bound as an info row only in
            // the final call, after all eight outer lookups succeed.
            id = R.id.included_info_binding;
            View v_includedInfoBinding = ViewBindings.findChildViewById(rootView, id);
            if (v_includedInfoBinding == null) {
                break missingId;
            }
            id = R.id.second_snippet;
            SingleSnippetLayout v_secondSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_secondSnippet == null) {
                break missingId;
            }
            // Last outer lookup: if only view_pager is missing, the block exits here after seven
            // successful lookups and the message names view_pager.
            id = R.id.view_pager;
            ViewPager2 v_viewPager = ViewBindings.findChildViewById(rootView, id);
            if (v_viewPager == null) {
                break missingId;
            }
            // Binding the include can still throw after every outer check passed; if the included
            // row lacks icon_view, DiningInfoRowBinding.bind throws with that id and no
            // DiningOverflowPagerBinding is created. The cast requires a ConstraintLayout root.
            return new DiningOverflowPagerBinding((ConstraintLayout) rootView, v_pageIndicator, v_actionButton, v_firstSnippet, v_scrollView, v_tabContainer, DiningInfoRowBinding.bind(v_includedInfoBinding), v_secondSnippet, v_viewPager);
        }
        // The message carries the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
