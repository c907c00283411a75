// View binding for res/layout/layout_cart_bottom_sticky.xml (the cart's bottom sticky container
// holding the location row), in the form the view binding generator gives.
package com.zomato.cartkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class LayoutCartBottomStickyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCartLocationSnippetBinding bottomStickySnippet;

  private LayoutCartBottomStickyBinding(@NonNull FrameLayout rootView, @NonNull LayoutCartLocationSnippetBinding bottomStickySnippet) {
    this.rootView = rootView;
    this.bottomStickySnippet = bottomStickySnippet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBottomStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBottomStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_bottom_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBottomStickyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_sticky_snippet;
      View bottomStickySnippet = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickySnippet == null) {
        break missingId;
      }
      LayoutCartLocationSnippetBinding binding_bottomStickySnippet = LayoutCartLocationSnippetBinding.bind(bottomStickySnippet);

      return new LayoutCartBottomStickyBinding((FrameLayout) rootView, binding_bottomStickySnippet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
