// View binding for res/layout/layout_info_rail_type_13_item.xml, in the form the view binding generator gives.
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import ticketnew.android.ui.R;

/**
 * Holds the root and the five views of the info rail item layout; only bind creates it, after
 * every view has been found.
 */
public final class LayoutInfoRailType13ItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZRoundedImageView bgImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ZTextView subtitle;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZRoundedImageView topImage;

  private LayoutInfoRailType13ItemBinding(@NonNull View rootView, @NonNull ZRoundedImageView bgImage, @NonNull ConstraintLayout container, @NonNull ZTextView subtitle, @NonNull ZTextView title, @NonNull ZRoundedImageView topImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoRailType13ItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The binding needs a real parent to inflate into, so a null passed from Java fails here with
    // the name parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, which then serves as the binding's root that bind
    // searches.
    inflater.inflate(R.layout.layout_info_rail_type_13_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInfoRailType13ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run bg_image, container, subtitle, title, then top_image. Each sets id before
    // searching, so a null result breaks out with id naming that view, and later views are not
    // searched.
    missingId: {
      id = R.id.bg_image;
      ZRoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ZTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_image;
      ZRoundedImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every public field is non-null.
      return new LayoutInfoRailType13ItemBinding(rootView, bgImage, container, subtitle, title, topImage);
    }
    // The rootView's resources turn the numeric id of the first missing view into its
    // package:type/name text, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
