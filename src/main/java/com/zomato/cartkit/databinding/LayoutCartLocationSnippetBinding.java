// View binding for res/layout/layout_cart_location_snippet.xml (the cart location row that
// CartLocationViewHolder looks its views up in), in the form the view binding generator gives.
package com.zomato.cartkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ticketnew.android.ui.R;

/**
 * Holds only the root view, so bind looks up no child by id; it fails only on a null root or on a
 * root that is not a ConstraintLayout.
 */
public final class LayoutCartLocationSnippetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCartLocationSnippetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartLocationSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartLocationSnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while false
    // defers attaching, so addView below runs only when the caller asks.
    View root = inflater.inflate(R.layout.layout_cart_location_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartLocationSnippetBinding bind(@NonNull View rootView) {
    // Guards Java callers, for whom the @NonNull annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
    return new LayoutCartLocationSnippetBinding((ConstraintLayout) rootView);
  }
}
