/*
 * View binding for the gift card addition layout, whose root is a FrameLayout and is the only view
 * it exposes. Both inflate overloads inflate without attaching, add the root to the parent only
 * when asked, then wrap it through bind.
 */
package com.zomato.walletkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class WalletViewBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WalletViewBinding2(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_card_addition_fragment, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletViewBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root view that is not a FrameLayout throws ClassCastException.
    return new WalletViewBinding2((FrameLayout) rootView);
  }
}
