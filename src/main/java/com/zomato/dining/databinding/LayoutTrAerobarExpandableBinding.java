// View binding for res/layout/layout_tr_aerobar_expandable.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import ticketnew.android.ui.R;

/**
 * Binding for layout_tr_aerobar_expandable: an arrow icon and an inner LinearLayout under a
 * LinearLayout root.
 */
public final class LayoutTrAerobarExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZIconFontTextView arrowIcon;

  /**
   * Found by an id lookup in bind, unlike the fields elsewhere in this package that reuse the cast
   * root.
   */
  @NonNull
  public final LinearLayout expandableLayout;

  private LayoutTrAerobarExpandableBinding(@NonNull LinearLayout rootView, @NonNull ZIconFontTextView arrowIcon, @NonNull LinearLayout expandableLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.expandableLayout = expandableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrAerobarExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and it must be non-null when
   * attachToParent is true because addView attaches afterwards.
   */
  @NonNull
  public static LayoutTrAerobarExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tr_aerobar_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrAerobarExpandableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // arrow_icon is checked before expandable_layout, so if both are missing the message names
    // arrow_icon.
    missingId: {
      id = R.id.arrow_icon;
      ZIconFontTextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new LayoutTrAerobarExpandableBinding((LinearLayout) rootView, arrowIcon, expandableLayout);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
