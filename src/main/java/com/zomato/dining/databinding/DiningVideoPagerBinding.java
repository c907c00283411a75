/*
 * Binds a layout whose ConstraintLayout root holds a content layout, back and close icons, an
 * indicator container, title and subtitle texts, two ViewPager2s, a video container, an image view
 * and a child layout with id root_layout. inflate inflates R.layout.fragment_z_photo and always
 * calls bind. bind looks up the eleven children in a fixed order and throws NullPointerException
 * naming the first missing id. rootView and rootLayout come from different sources: rootView is
 * the view passed to bind, and rootLayout is the result of a separate lookup of R.id.root_layout.
 */
package com.zomato.dining.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * View binding with a {@link ViewPager2}, a Toro video {@link Container},
 * two icons, title / subtitle texts and a {@link LinearLayout} container.
 */
public final class DiningVideoPagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    /**
     * Filled from R.id.view_pager; photosViewpager is a second ViewPager2 filled from
     * R.id.photos_viewpager, and the two are set independently.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final Container videoContainer;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ViewPager2 photosViewpager;

    /**
     * Not what getRoot returns: it is set from the view found under R.id.root_layout, while
     * getRoot returns rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The first parameter, named rootLayout, is stored in rootView, and the last, rootLayoutChild,
     * in rootLayout; bind passes the cast root first and the root_layout lookup last.
     */
    public DiningVideoPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ZIconFontTextView backIcon, @NonNull ZIconFontTextView closeIcon, @NonNull LinearLayout indicatorContainer, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText, @NonNull ViewPager2 viewPager, @NonNull Container videoContainer, @NonNull ZRoundedImageView imageView, @NonNull ViewPager2 photosViewpager, @NonNull ConstraintLayout rootLayoutChild) {
        this.imageView = imageView;
        this.photosViewpager = photosViewpager;
        this.rootLayout = rootLayoutChild;
        this.rootView = rootLayout;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.indicatorContainer = indicatorContainer;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.videoContainer = videoContainer;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     */
    @NonNull
    public static DiningVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand when attachToParent is true, so bind always
     * receives this layout's own root; parent must be non-null then.
     */
    @NonNull
    public static DiningVideoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_z_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiningVideoPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup: if image_view is missing, the block exits with id at
        // R.id.image_view, and photos_viewpager and root_layout are not looked up.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout v_contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_contentLayout == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ZIconFontTextView v_backIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_backIcon == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ZIconFontTextView v_closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_closeIcon == null) {
                break missingId;
            }
            id = R.id.indicator_container;
            LinearLayout v_indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_indicatorContainer == null) {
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
            id = R.id.view_pager;
            ViewPager2 v_viewPager = ViewBindings.findChildViewById(rootView, id);
            if (v_viewPager == null) {
                break missingId;
            }
            id = R.id.video_container;
            // If a view with this id is not a Container, the assignment throws ClassCastException
            // rather than the missing-view exception.
            Container v_videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_videoContainer == null) {
                break missingId;
            }
            id = R.id.image_view;
            ZRoundedImageView v_imageView = ViewBindings.findChildViewById(rootView, id);
            if (v_imageView == null) {
                break missingId;
            }

            // The last three lookups, image_view, photos_viewpager and root_layout, supply the
            // final three constructor arguments in the same order.
            id = R.id.photos_viewpager;
            ViewPager2 v_photosViewpager = ViewBindings.findChildViewById(rootView, id);
            if (v_photosViewpager == null) {
                break missingId;
            }

            // Looked up like any other child; its result fills the rootLayout field, not rootView.
            id = R.id.root_layout;
            ConstraintLayout v_rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_rootLayout == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all eleven lookups
            // succeed.
            return new DiningVideoPagerBinding((ConstraintLayout) rootView, v_contentLayout, v_backIcon, v_closeIcon, v_indicatorContainer, v_titleText, v_subtitleText, v_viewPager, v_videoContainer, v_imageView, v_photosViewpager, v_rootLayout);
        }
        // getResourceName gives the full name of the failing id for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view bind received, not the root_layout child stored in rootLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
