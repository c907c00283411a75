/*
 * View binding for the fragment_z_gallery_v2 layout, which has a ConstraintLayout root. bind looks
 * up 20 required children in a fixed order, stops at the first missing ID with a
 * NullPointerException naming it, and hands the views to the constructor by position. There are no
 * nested bindings, so every failure comes from the lookups or the root cast in bind itself.
 */
package com.zomato.dining.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class ViewPagerBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; content and footerLayout are two further
     * ConstraintLayouts found by ID.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final ConstraintLayout content;

    /**
     * FrameLayout from frame; pagerFrame, bottomFrame and bottomButtonContainer are three more
     * FrameLayouts, each from its own ID.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ZRoundedImageView image;

    /**
     * ZProgressLoader from loader; animation is a separate Lottie view bound from animation.
     */
    @NonNull
    public final ZProgressLoader loader;

    @NonNull
    public final ZLottieAnimationView animation;

    @NonNull
    public final ZTextView text;

    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final FrameLayout pagerFrame;

    /**
     * ViewPager2 from pager, separate from recyclerView, a plain RecyclerView bound from
     * recycler_view.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SingleSnippetLayout snippet;

    /**
     * captionText, footerText, titleText and subtitleText are StaticTextViews while text is a
     * ZTextView; a view of the other class under one of these IDs fails the cast in bind.
     */
    @NonNull
    public final StaticTextView captionText;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final StaticTextView footerText;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * ZIconFontTextView bound from close_icon.
     */
    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final FrameLayout bottomButtonContainer;

    /**
     * Stores each argument by position without checks; several neighbours share a class, such as
     * titleText and subtitleText, so a swapped argument would compile but bind the wrong view.
     */
    public ViewPagerBinding(@NonNull ConstraintLayout root, @NonNull ZMultiLineButton actionButton, @NonNull ConstraintLayout content, @NonNull FrameLayout frame, @NonNull ZRoundedImageView image, @NonNull ZProgressLoader loader, @NonNull ZLottieAnimationView animation, @NonNull ZTextView text, @NonNull BaseNitroOverlay overlay, @NonNull FrameLayout pagerFrame, @NonNull ViewPager2 pager, @NonNull RecyclerView recyclerView, @NonNull SingleSnippetLayout snippet, @NonNull StaticTextView captionText, @NonNull FrameLayout bottomFrame, @NonNull StaticTextView footerText, @NonNull ConstraintLayout footerLayout, @NonNull ZIconFontTextView closeIcon, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText, @NonNull FrameLayout bottomButtonContainer) {
        this.root = root;
        this.actionButton = actionButton;
        this.content = content;
        this.frame = frame;
        this.image = image;
        this.loader = loader;
        this.animation = animation;
        this.text = text;
        this.overlay = overlay;
        this.pagerFrame = pagerFrame;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.snippet = snippet;
        this.captionText = captionText;
        this.bottomFrame = bottomFrame;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomButtonContainer = bottomButtonContainer;
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand only when asked, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_z_gallery_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the ID it
        // searched for, which the code after the block reports.
        missingId: {
            // findChildViewById is unchecked, so a view of the wrong class under an ID throws
            // ClassCastException at its assignment rather than the missing-view
            // NullPointerException.
            id = R.id.action_button;
            ZMultiLineButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout v_content = ViewBindings.findChildViewById(rootView, id);
            if (v_content == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout v_frame = ViewBindings.findChildViewById(rootView, id);
            if (v_frame == null) {
                break missingId;
            }
            id = R.id.image;
            ZRoundedImageView v_image = ViewBindings.findChildViewById(rootView, id);
            if (v_image == null) {
                break missingId;
            }
            id = R.id.loader;
            ZProgressLoader v_loader = ViewBindings.findChildViewById(rootView, id);
            if (v_loader == null) {
                break missingId;
            }
            id = R.id.animation;
            ZLottieAnimationView v_animation = ViewBindings.findChildViewById(rootView, id);
            if (v_animation == null) {
                break missingId;
            }
            id = R.id.text;
            ZTextView v_text = ViewBindings.findChildViewById(rootView, id);
            if (v_text == null) {
                break missingId;
            }
            id = R.id.overlay;
            BaseNitroOverlay v_overlay = ViewBindings.findChildViewById(rootView, id);
            if (v_overlay == null) {
                break missingId;
            }
            id = R.id.pager_frame;
            FrameLayout v_pagerFrame = ViewBindings.findChildViewById(rootView, id);
            if (v_pagerFrame == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 v_pager = ViewBindings.findChildViewById(rootView, id);
            if (v_pager == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.snippet;
            SingleSnippetLayout v_snippet = ViewBindings.findChildViewById(rootView, id);
            if (v_snippet == null) {
                break missingId;
            }
            id = R.id.caption_text;
            StaticTextView v_captionText = ViewBindings.findChildViewById(rootView, id);
            if (v_captionText == null) {
                break missingId;
            }
            id = R.id.bottom_frame;
            FrameLayout v_bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomFrame == null) {
                break missingId;
            }
            id = R.id.footer_text;
            StaticTextView v_footerText = ViewBindings.findChildViewById(rootView, id);
            if (v_footerText == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout v_footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_footerLayout == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ZIconFontTextView v_closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_closeIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            StaticTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.bottom_button_container;
            FrameLayout v_bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomButtonContainer == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the layout root is a
            // ConstraintLayout.
            return new ViewPagerBinding((ConstraintLayout) rootView, v_actionButton, v_content, v_frame, v_image, v_loader, v_animation, v_text, v_overlay, v_pagerFrame, v_pager, v_recyclerView, v_snippet, v_captionText, v_bottomFrame, v_footerText, v_footerLayout, v_closeIcon, v_titleText, v_subtitleText, v_bottomButtonContainer);
        }
        // If close_icon is missing, the block breaks with id set to that ID, and the message ends
        // with its resource name in package:id/close_icon form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, not the content or footerLayout ConstraintLayouts.
        return root;
    }
}
