/*
 * Gives typed access to the views of the fragment_dt_gallery layout: a ConstraintLayout root
 * holding a ViewPager2, a DTVideoRecyclerView, a ZTouchInterceptRecyclerView rail, two
 * NoContentView views, icon and label pairs, chevrons, a counter text and a toolbar container.
 * inflate creates the tree and may attach it. bind then finds twenty children by id in constructor
 * order and builds the binding from them and the root. The first id that cannot be found ends bind
 * with an exception, so no field is left without its view.
 */
package com.application.edition.commons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class VideoPagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * firstContainer and secondContainer are both LinearLayout, from first_container and
     * second_container.
     */
    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final StaticIconView firstIcon;

    @NonNull
    public final StaticTextView firstLabel;

    @NonNull
    public final StaticIconView secondIcon;

    /**
     * Found by third_icon; it shares the StaticIconView type with five other fields.
     */
    @NonNull
    public final StaticIconView thirdIcon;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final StaticTextView secondLabel;

    /**
     * One of two NoContentView fields: this one comes from no_content_view, while ncv comes from
     * the id ncv.
     */
    @NonNull
    public final NoContentView noContentView;

    /**
     * videoRecycler is a DTVideoRecyclerView from video_recycler; railRecyclerView is a separate
     * ZTouchInterceptRecyclerView from rail_recycler_view.
     */
    @NonNull
    public final DTVideoRecyclerView videoRecycler;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final StaticIconView bottomIcon;

    @NonNull
    public final StaticTextView bottomText;

    /**
     * chevronLeft and chevronRight share StaticIconView and are told apart only by chevron_left
     * and chevron_right.
     */
    @NonNull
    public final StaticIconView chevronLeft;

    @NonNull
    public final StaticIconView chevronRight;

    @NonNull
    public final StaticTextView counterText;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final ZTouchInterceptRecyclerView railRecyclerView;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    /**
     * Takes 21 views in bind's order. Six StaticIconView, four StaticTextView, two LinearLayout,
     * two NoContentView and two ConstraintLayout parameters share types, so a misordered call
     * compiles and wires the wrong view; nulls are not rejected at run time.
     */
    public VideoPagerBinding(@NonNull ConstraintLayout rootView,
                             @NonNull LinearLayout firstContainer,
                             @NonNull StaticIconView firstIcon,
                             @NonNull StaticTextView firstLabel,
                             @NonNull StaticIconView secondIcon,
                             @NonNull StaticIconView thirdIcon,
                             @NonNull LinearLayout secondContainer,
                             @NonNull StaticTextView secondLabel,
                             @NonNull NoContentView noContentView,
                             @NonNull DTVideoRecyclerView videoRecycler,
                             @NonNull SingleSnippetLayout snippetLayout,
                             @NonNull ViewPager2 viewPager, @NonNull FrameLayout bottomContainer, @NonNull StaticIconView bottomIcon, @NonNull StaticTextView bottomText, @NonNull StaticIconView chevronLeft, @NonNull StaticIconView chevronRight, @NonNull StaticTextView counterText, @NonNull NoContentView ncv, @NonNull ZTouchInterceptRecyclerView railRecyclerView, @NonNull ConstraintLayout toolbarContainer) {
        // The later fields are assigned first; this order has no effect, because each final field
        // is set once here and read only after construction.
        this.bottomContainer = bottomContainer;
        this.bottomIcon = bottomIcon;
        this.bottomText = bottomText;
        this.chevronLeft = chevronLeft;
        this.chevronRight = chevronRight;
        this.counterText = counterText;
        this.ncv = ncv;
        this.railRecyclerView = railRecyclerView;
        this.toolbarContainer = toolbarContainer;
        this.rootView = rootView;
        this.firstContainer = firstContainer;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.secondContainer = secondContainer;
        this.secondLabel = secondLabel;
        this.noContentView = noContentView;
        this.videoRecycler = videoRecycler;
        this.snippetLayout = snippetLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Reads fragment_dt_gallery; with attach false the parent only shapes layout params, and
        // the returned view is the layout's root.
        View root = inflater.inflate(R.layout.fragment_dt_gallery, parent, false);
        // attachToParent true requires a non-null parent, and the root is added before bind checks
        // any id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twenty lookups in order and stops at the first null; a lookup that finds a view of the
     * wrong class throws ClassCastException instead.
     */
    @NonNull
    public static VideoPagerBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break is the only way to reach the throw; success returns from
        // inside it.
        missingId: {
            id = R.id.first_container;
            LinearLayout v_firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_firstContainer == null) {
                break missingId;
            }
            id = R.id.first_icon;
            StaticIconView v_firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_firstIcon == null) {
                break missingId;
            }
            id = R.id.first_label;
            StaticTextView v_firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (v_firstLabel == null) {
                break missingId;
            }
            id = R.id.second_icon;
            StaticIconView v_secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_secondIcon == null) {
                break missingId;
            }
            id = R.id.third_icon;
            StaticIconView v_thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_thirdIcon == null) {
                break missingId;
            }
            id = R.id.second_container;
            LinearLayout v_secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_secondContainer == null) {
                break missingId;
            }
            id = R.id.second_label;
            StaticTextView v_secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (v_secondLabel == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            // no_content_view and, later, ncv are looked up separately, so the layout needs both
            // ids even though both fields are NoContentView.
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.video_recycler;
            DTVideoRecyclerView v_videoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (v_videoRecycler == null) {
                break missingId;
            }
            id = R.id.snippet_layout;
            SingleSnippetLayout v_snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 v_viewPager = ViewBindings.findChildViewById(rootView, id);
            if (v_viewPager == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            FrameLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_icon;
            StaticIconView v_bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomIcon == null) {
                break missingId;
            }

            id = R.id.bottom_text;
            StaticTextView v_bottomText = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomText == null) {
                break missingId;
            }

            id = R.id.chevron_left;
            StaticIconView v_chevronLeft = ViewBindings.findChildViewById(rootView, id);
            if (v_chevronLeft == null) {
                break missingId;
            }

            id = R.id.chevron_right;
            StaticIconView v_chevronRight = ViewBindings.findChildViewById(rootView, id);
            if (v_chevronRight == null) {
                break missingId;
            }

            id = R.id.counter_text;
            StaticTextView v_counterText = ViewBindings.findChildViewById(rootView, id);
            if (v_counterText == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView v_ncv = ViewBindings.findChildViewById(rootView, id);
            if (v_ncv == null) {
                break missingId;
            }

            id = R.id.rail_recycler_view;
            ZTouchInterceptRecyclerView v_railRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_railRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            ConstraintLayout v_toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarContainer == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; the 21 arguments line up with the
            // constructor only by position.
            return new VideoPagerBinding((ConstraintLayout) rootView, v_firstContainer, v_firstIcon, v_firstLabel, v_secondIcon, v_thirdIcon, v_secondContainer, v_secondLabel, v_noContentView, v_videoRecycler, v_snippetLayout, v_viewPager, v_bottomContainer, v_bottomIcon, v_bottomText, v_chevronLeft, v_chevronRight, v_counterText, v_ncv, v_railRecyclerView, v_toolbarContainer);
        }
        // With all ids up to rail_recycler_view found and toolbar_container absent, id still holds
        // R.id.toolbar_container, so the message ends in id/toolbar_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
