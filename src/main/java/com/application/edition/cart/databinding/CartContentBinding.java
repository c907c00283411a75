/*
 * Holds typed references to a cart layout's root CoordinatorLayout, bottom FrameLayout, cart
 * button, empty-state view and list. It is built only through its constructor, because it has no
 * inflate or bind.
 */
package com.application.edition.cart.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.snippets.GenericCartButton;

public final class CartContentBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final GenericCartButton genericCartButton;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  /**
   * Parameter names differ from the fields: container goes into bottomContainer, cartButton into
   * genericCartButton and noContent into noContentView, so keep that mapping when adding
   * arguments.
   */
  public CartContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull GenericCartButton cartButton,
      @NonNull NoContentView noContent, @NonNull ZTouchInterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomContainer = container;
    this.genericCartButton = cartButton;
    this.noContentView = noContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
