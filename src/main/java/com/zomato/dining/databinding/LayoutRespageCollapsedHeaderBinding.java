// View binding for res/layout/layout_respage_collapsed_header.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZTextView;
import ticketnew.android.ui.R;

/**
 * Binding for a FrameLayout root with a single required ZTextView, collapsed_title, found among
 * the root's descendants. Instances come only from bind.
 */
public final class LayoutRespageCollapsedHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZTextView collapsedTitle;

  /**
   * Private, so an object exists only after bind has found collapsed_title.
   */
  private LayoutRespageCollapsedHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ZTextView collapsedTitle) {
    this.rootView = rootView;
    this.collapsedTitle = collapsedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageCollapsedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root, then adds it to
   * parent when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static LayoutRespageCollapsedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_collapsed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup there is a single failure case: if collapsed_title is absent, the
   * NullPointerException names it by its resource name. A root that is not a FrameLayout fails the
   * cast at the return.
   */
  @NonNull
  public static LayoutRespageCollapsedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.collapsed_title;
      ZTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      return new LayoutRespageCollapsedHeaderBinding((FrameLayout) rootView, collapsedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
