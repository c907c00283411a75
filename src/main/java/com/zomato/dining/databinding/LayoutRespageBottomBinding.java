// View binding for res/layout/layout_respage_bottom.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import ticketnew.android.ui.R;

/**
 * Typed references to the LinearLayout root of the bottom layout and its three required children:
 * two SingleSnippetLayout views and a ZButton. Instances come only from bind.
 */
public final class LayoutRespageBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleSnippetLayout snippet;

  @NonNull
  public final ZButton bottomButton;

  /**
   * A second SingleSnippetLayout, found by secondary_snippet and kept apart from snippet.
   */
  @NonNull
  public final SingleSnippetLayout secondarySnippet;

  private LayoutRespageBottomBinding(@NonNull LinearLayout rootView, @NonNull SingleSnippetLayout snippet, @NonNull ZButton bottomButton, @NonNull SingleSnippetLayout secondarySnippet) {
    this.rootView = rootView;
    this.snippet = snippet;
    this.bottomButton = bottomButton;
    this.secondarySnippet = secondarySnippet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root, then adds it to
   * parent when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutRespageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks snippet, bottom_button and secondary_snippet in that order and names the first one not
   * found; if bottom_button and secondary_snippet are both missing, the message names
   * bottom_button.
   */
  @NonNull
  public static LayoutRespageBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.snippet;
      SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      ZButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.secondary_snippet;
      SingleSnippetLayout secondarySnippet = ViewBindings.findChildViewById(rootView, id);
      if (secondarySnippet == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutRespageBottomBinding((LinearLayout) rootView, snippet, bottomButton, secondarySnippet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
