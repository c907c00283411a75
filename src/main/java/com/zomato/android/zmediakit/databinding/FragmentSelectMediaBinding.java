// View binding for res/layout/fragment_select_media.xml, in the form the view binding generator gives.
package com.zomato.android.zmediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

/**
 * Holds only the root FrameLayout, because bind looks up no child views.
 */
public final class FragmentSelectMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSelectMediaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached, and its layout params are not taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the view is added manually below only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_select_media, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMediaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentSelectMediaBinding((FrameLayout) rootView);
  }
}
