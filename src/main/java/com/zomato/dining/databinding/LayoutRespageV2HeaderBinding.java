// View binding for res/layout/layout_respage_v2_header.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import ticketnew.android.ui.R;

/**
 * Binding for layout_respage_v2_header, which exposes one SingleSnippetLayout under a
 * ConstraintLayout root.
 */
public final class LayoutRespageV2HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleSnippetLayout snippet;

  private LayoutRespageV2HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull SingleSnippetLayout snippet) {
    this.rootView = rootView;
    this.snippet = snippet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageV2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only; attaching is done by addView when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static LayoutRespageV2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_v2_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespageV2HeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The only required child; if it is absent, id still holds R.id.snippet and the exception
      // names it.
      id = R.id.snippet;
      // A view with this id that is not a SingleSnippetLayout throws ClassCastException here
      // rather than taking the missing-id path.
      SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new LayoutRespageV2HeaderBinding((ConstraintLayout) rootView, snippet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
