package com.application.edition.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.snippets.GenericCartButton;

/**
 * Holds every view of the full cart screen, from overlay and retry button to footer and list.
 */
public final class CartScreenBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ZButtonWithLoader retryButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final SingleSnippetLayout snippet;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final GenericCartButton checkoutButton;

  @NonNull
  public final NoContentView noContent;

  @NonNull
  public final ZButtonWithLoader backButton;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  /**
   * All fourteen views are required non-null, so a layout variant lacking any of them cannot use
   * this binding.
   */
  public CartScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull View overlay,
      @NonNull ZButtonWithLoader retryButton, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout constraintContainer, @NonNull SingleSnippetLayout snippet,
      @NonNull LinearLayout bottomBar, @NonNull StaticIconView iconView,
      @NonNull StaticTextView titleText, @NonNull GenericCartButton checkoutButton,
      @NonNull NoContentView noContent, @NonNull ZButtonWithLoader backButton,
      @NonNull FrameLayout footer, @NonNull ZTouchInterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.retryButton = retryButton;
    this.frame = frame;
    this.constraintContainer = constraintContainer;
    this.snippet = snippet;
    this.bottomBar = bottomBar;
    this.iconView = iconView;
    this.titleText = titleText;
    this.checkoutButton = checkoutButton;
    this.noContent = noContent;
    this.backButton = backButton;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the coordinator root; the overlay and footer are children of it, not alternatives to
   * it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
