// View binding for res/layout/fragment_edit_profile.xml, in the form the view binding generator gives.
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;

/**
 * Holds the root of fragment_edit_profile and its five id'd views. Both inflate overloads end in
 * bind, so the lookup rules in bind hold however an instance is made.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the view it is given to CoordinatorLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ZButtonWithLoader bottomContainerButton;

  @NonNull
  public final NoContentView ncv;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZButtonWithLoader retryButton;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * non-null for the life of the binding.
   */
  private FragmentEditProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomContainer, @NonNull ZButtonWithLoader bottomContainerButton, @NonNull NoContentView ncv, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull ZButtonWithLoader retryButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomContainerButton = bottomContainerButton;
    this.ncv = ncv;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's layout_ attributes
    // against, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view, in this
    // order, that was not found.
    missingId: {
      id = R.id.bottom_container;
      // The search covers the descendants of rootView's children, never rootView itself, and it
      // returns null when rootView is not a ViewGroup.
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container_button;
      ZButtonWithLoader bottomContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerButton == null) {
        break missingId;
      }

      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ZButtonWithLoader retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((CoordinatorLayout) rootView, bottomContainer, bottomContainerButton, ncv, recyclerView, retryButton);
    }
    // The resource name has the form package:id/entry. If ncv were absent, for example, the
    // message would end in id/ncv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
