// View binding for res/layout/fragment_generic_offer_wall.xml, in the form the view binding generator gives.
package com.application.edition.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Holds the offer wall layout's three required views, each looked up by id under a
 * CoordinatorLayout root.
 */
public final class FragmentGenericOfferWallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NoContentView ncv;

  @NonNull
  public final DTSearchBar searchBar;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private FragmentGenericOfferWallBinding(@NonNull CoordinatorLayout rootView, @NonNull NoContentView ncv, @NonNull DTSearchBar searchBar, @NonNull ZTouchInterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ncv = ncv;
    this.searchBar = searchBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericOfferWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericOfferWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case and adds the root by hand afterwards; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_generic_offer_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericOfferWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view; the order checked is ncv, search_bar, then recycler_view.
    missingId: {
      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.search_bar;
      DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentGenericOfferWallBinding((CoordinatorLayout) rootView, ncv, searchBar, recyclerView);
    }
    // The missing id is turned into its full resource name, so the exception message names the
    // view, for example R.id.search_bar's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
