// View binding for res/layout/fragment_selector_bottom_sheet.xml, in the form the view binding generator gives.
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import ticketnew.android.ui.R;

/**
 * Holds the views of a layout whose root is a ConstraintLayout; here the root is a newly inflated
 * view, not the parent.
 */
public final class FragmentSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StaticIconView crossIcon;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final DTSearchBar searchBar;

  @NonNull
  public final StaticTextView title;

  private FragmentSelectorBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull StaticIconView crossIcon, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull DTSearchBar searchBar, @NonNull StaticTextView title) {
    this.rootView = rootView;
    this.crossIcon = crossIcon;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run from the inflated root, not from parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in the order cross_icon, recycler_view, search_bar, title; the first missing
    // one is the one reported.
    missingId: {
      id = R.id.cross_icon;
      StaticIconView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      StaticTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of another type fails with
      // ClassCastException only when all four views are present.
      return new FragmentSelectorBottomSheetBinding((ConstraintLayout) rootView, crossIcon, recyclerView, searchBar, title);
    }
    // The message carries the full resource name, package:id/name, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
