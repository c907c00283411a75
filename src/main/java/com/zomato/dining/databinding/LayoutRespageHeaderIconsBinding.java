// View binding for res/layout/layout_respage_header_icons.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import ticketnew.android.ui.R;

/**
 * Typed references to a ConstraintLayout root and five required children: the icons row, the
 * toggle button with its container, the toggle image frame and the back button. Instances come
 * only from bind.
 */
public final class LayoutRespageHeaderIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Found by the camel-case id toggleButtonContainer, as is toggleButton, unlike the snake-case
   * ids ll_icons, toggle_image and back_button; the ids must be used exactly as written here.
   */
  @NonNull
  public final FrameLayout toggleButtonContainer;

  @NonNull
  public final ZButton toggleButton;

  /**
   * A FrameLayout, not an image view, found by toggle_image.
   */
  @NonNull
  public final FrameLayout toggleImage;

  @NonNull
  public final ZIconFontTextView backButton;

  /**
   * Private; only bind calls it, after all five lookups succeed.
   */
  private LayoutRespageHeaderIconsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llIcons, @NonNull FrameLayout toggleButtonContainer, @NonNull ZButton toggleButton, @NonNull FrameLayout toggleImage, @NonNull ZIconFontTextView backButton) {
    this.rootView = rootView;
    this.llIcons = llIcons;
    this.toggleButtonContainer = toggleButtonContainer;
    this.toggleButton = toggleButton;
    this.toggleImage = toggleImage;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageHeaderIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent when attachToParent is true,
   * which requires a non-null parent; the root is bound either way.
   */
  @NonNull
  public static LayoutRespageHeaderIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_header_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ll_icons, toggleButtonContainer, toggleButton, toggle_image and back_button in that
   * order and throws a NullPointerException naming the first one not found. For example, if only
   * back_button is absent, the four earlier lookups succeed and the message names back_button.
   */
  @NonNull
  public static LayoutRespageHeaderIconsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.toggleButtonContainer;
      FrameLayout toggleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonContainer == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ZButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggle_image;
      FrameLayout toggleImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      ZIconFontTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRespageHeaderIconsBinding((ConstraintLayout) rootView, llIcons, toggleButtonContainer, toggleButton, toggleImage, backButton);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
