// View binding for res/layout/qr_scan_progress.xml, in the form the view binding generator gives.
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ticketnew.android.ui.R;

/**
 * The QR scan screen's loader, shown until the screen's initial data arrives.
 */
public final class QrScanProgressBinding implements ViewBinding {
  /**
   * The whole layout is this one ProgressBar, so the binding has no child view fields.
   */
  @NonNull
  private final ProgressBar rootView;

  /**
   * Private, so instances come only from bind, either directly or through inflate.
   */
  private QrScanProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's ProgressBar, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.qr_scan_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There are no children to look up; a root of any other type throws ClassCastException here.
    return new QrScanProgressBinding((ProgressBar) rootView);
  }
}
