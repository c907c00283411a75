// View binding for res/layout/layout_tr_booking_ed_header.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * Binding for layout_tr_booking_ed_header: a snippet layout, three rounded images and a background
 * view under a FrameLayout root.
 */
public final class LayoutTrBookingEdHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SingleSnippetLayout snippet;

  /**
   * image1, image2 and image3 share one type, so only their ids tell them apart; each is found by
   * its own lookup.
   */
  @NonNull
  public final ZRoundedImageView image1;

  @NonNull
  public final ZRoundedImageView image2;

  @NonNull
  public final ZRoundedImageView image3;

  /**
   * Typed as plain View, so any view class with id bg_view is accepted.
   */
  @NonNull
  public final View bgView;

  /**
   * Several parameters share the ZRoundedImageView type, so passing them in the wrong order would
   * still compile; the call at the end of bind keeps the image1, image2, image3 order.
   */
  private LayoutTrBookingEdHeaderBinding(@NonNull FrameLayout rootView, @NonNull SingleSnippetLayout snippet, @NonNull ZRoundedImageView image1, @NonNull ZRoundedImageView image2, @NonNull ZRoundedImageView image3, @NonNull View bgView) {
    this.rootView = rootView;
    this.snippet = snippet;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrBookingEdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params only; addView attaches the root when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static LayoutTrBookingEdHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tr_booking_ed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrBookingEdHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is snippet, image1, image2, image3, bg_view; if image2 and bg_view are both missing,
    // id is R.id.image2 at the break and only that name appears in the message.
    missingId: {
      id = R.id.snippet;
      SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.image1;
      ZRoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ZRoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ZRoundedImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutTrBookingEdHeaderBinding((FrameLayout) rootView, snippet, image1, image2, image3, bgView);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
