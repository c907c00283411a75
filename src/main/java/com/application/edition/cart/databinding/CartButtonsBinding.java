package com.application.edition.cart.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Holds the views of a cart layout with a primary and a secondary loader button, an animation and
 * a list.
 */
public final class CartButtonsBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ZButtonWithLoader primaryButton;

  @NonNull
  public final ZButtonWithLoader secondaryButton;

  @NonNull
  public final EdLottieImageView lottieImage;

  @NonNull
  public final NoContentView noContent;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  /**
   * Each argument is stored as given, so callers must pass views from the same inflated hierarchy.
   */
  public CartButtonsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryButton,
      @NonNull EdLottieImageView lottieImage, @NonNull NoContentView noContent,
      @NonNull ZTouchInterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.lottieImage = lottieImage;
    this.noContent = noContent;
    this.recyclerView = recyclerView;
  }

  /**
   * The root is the coordinator layout, not the inner linear content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
