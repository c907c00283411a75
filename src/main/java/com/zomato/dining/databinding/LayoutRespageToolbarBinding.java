// View binding for res/layout/layout_respage_toolbar.xml, in the form the view binding generator gives.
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
import com.zomato.ui.atomiclib.atom.ZTextView;
import ticketnew.android.ui.R;

/**
 * Binding for layout_respage_toolbar: a title, a collapsed background and a toggle container under
 * a ConstraintLayout root.
 */
public final class LayoutRespageToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZTextView title;

  /**
   * Declared as plain View, so the lookup accepts any view class for collapsed_background.
   */
  @NonNull
  public final View collapsedBackground;

  @NonNull
  public final FrameLayout toggleContainer;

  /**
   * Assigns views located by bind; callers cannot construct it directly because it is private.
   */
  private LayoutRespageToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ZTextView title, @NonNull View collapsedBackground, @NonNull FrameLayout toggleContainer) {
    this.rootView = rootView;
    this.title = title;
    this.collapsedBackground = collapsedBackground;
    this.toggleContainer = toggleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; when attachToParent is true, addView attaches
   * the root, which requires parent to be non-null.
   */
  @NonNull
  public static LayoutRespageToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespageToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run title, collapsed_background, toggle_container, and the first missing one is named
    // in the exception; if both title and toggle_container are absent, only title is reported.
    missingId: {
      id = R.id.title;
      ZTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.collapsed_background;
      View collapsedBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsedBackground == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      FrameLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new LayoutRespageToolbarBinding((ConstraintLayout) rootView, title, collapsedBackground, toggleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
