// View binding for res/layout/layout_respage_header_overlay.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ticketnew.android.ui.R;

/**
 * Wraps layout_respage_header_overlay, whose binding exposes no child views and only the root
 * FrameLayout.
 */
public final class LayoutRespageHeaderOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutRespageHeaderOverlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageHeaderOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the same inflate-then-attach order as the other bindings: the inflater gets parent only
   * for layout params, and addView attaches afterwards, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutRespageHeaderOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_header_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespageHeaderOverlayBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast; a root that
    // is not a FrameLayout gives ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRespageHeaderOverlayBinding((FrameLayout) rootView);
  }
}
