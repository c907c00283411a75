// View binding for res/layout/layout_respage_sticky_banner.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import ticketnew.android.ui.R;

/**
 * Binding for layout_respage_sticky_banner, with the root FrameLayout exposed a second time as
 * bannerContainer.
 */
public final class LayoutRespageStickyBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View bannerBackground;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ZRoundedImageView bannerImage;

  @NonNull
  public final StaticTextView bannerTitle;

  private LayoutRespageStickyBannerBinding(@NonNull FrameLayout rootView,
      @NonNull View bannerBackground, @NonNull FrameLayout bannerContainer,
      @NonNull ZRoundedImageView bannerImage, @NonNull StaticTextView bannerTitle) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRespageStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_sticky_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block: every break leaves id naming the view that was not found, and the code
   * after the block turns it into the exception message.
   */
  @NonNull
  public static LayoutRespageStickyBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_background;
      View bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      // banner_container is the root itself, so it is cast instead of searched for;
      // bannerContainer and getRoot return the same object, and a non-FrameLayout root throws
      // ClassCastException here, after banner_background was already found.
      FrameLayout bannerContainer = (FrameLayout) rootView;

      // A view with this id but a class other than ZRoundedImageView throws ClassCastException on
      // assignment instead of being reported as missing.
      id = R.id.banner_image;
      ZRoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      StaticTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // Reached only after banner_background, banner_image and banner_title have all been found.
      return new LayoutRespageStickyBannerBinding((FrameLayout) rootView, bannerBackground,
          bannerContainer, bannerImage, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
