// View binding for res/layout/layout_tr_booking_header.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import ticketnew.android.ui.R;

public final class LayoutTrBookingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout shimmerViewBottomContainer;

  @NonNull
  public final FrameLayout shimmerViewTopContainer;

  @NonNull
  public final SingleSnippetLayout snippet;

  private LayoutTrBookingHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout shimmerViewBottomContainer, @NonNull FrameLayout shimmerViewTopContainer, @NonNull SingleSnippetLayout snippet) {
    this.rootView = rootView;
    this.shimmerViewBottomContainer = shimmerViewBottomContainer;
    this.shimmerViewTopContainer = shimmerViewTopContainer;
    this.snippet = snippet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrBookingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrBookingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tr_booking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrBookingHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.shimmer_view_bottom_container;
      FrameLayout shimmerViewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBottomContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_top_container;
      FrameLayout shimmerViewTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTopContainer == null) {
        break missingId;
      }

      id = R.id.snippet;
      SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      return new LayoutTrBookingHeaderBinding((ConstraintLayout) rootView, shimmerViewBottomContainer, shimmerViewTopContainer, snippet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
