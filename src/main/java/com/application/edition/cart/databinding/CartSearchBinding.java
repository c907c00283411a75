/*
 * Holds typed references to a search screen's CoordinatorLayout root, empty-state view, list and
 * search bar. Instances come only from the constructor, since there is no inflate or bind.
 */
package com.application.edition.cart.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class CartSearchBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NoContentView noContent;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final DTSearchBar searchBar;

  public CartSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull NoContentView noContent,
      @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull DTSearchBar searchBar) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
