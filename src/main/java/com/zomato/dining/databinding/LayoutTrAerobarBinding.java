// View binding for res/layout/layout_tr_aerobar.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import ticketnew.android.ui.R;

/**
 * Binding for layout_tr_aerobar: a rounded left image with a title and subtitle under a
 * ConstraintLayout root.
 */
public final class LayoutTrAerobarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZRoundedImageView leftImage;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final StaticTextView title;

  /**
   * Stores the root and the three views bind found; no checks happen here.
   */
  private LayoutTrAerobarBinding(@NonNull ConstraintLayout rootView, @NonNull ZRoundedImageView leftImage, @NonNull StaticTextView subtitle, @NonNull StaticTextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrAerobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView, so a true attachToParent with a null parent throws; the inflater
   * only uses parent for layout params.
   */
  @NonNull
  public static LayoutTrAerobarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tr_aerobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrAerobarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run left_image, subtitle, title; because id is updated before each search, a break
    // leaves the exception naming the first view not found.
    missingId: {
      id = R.id.left_image;
      ZRoundedImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The search goes through the root's descendants, so this field is the descendant found with
      // R.id.title, and it must be a StaticTextView or the assignment throws ClassCastException.
      id = R.id.title;
      StaticTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutTrAerobarBinding((ConstraintLayout) rootView, leftImage, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
