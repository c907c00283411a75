// View binding for res/layout/layout_animated_snippet_type_1.xml, in the form the view binding generator gives.
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import ticketnew.android.ui.R;

public final class LayoutAnimatedSnippetType1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZLottieAnimationView lottieAnimationView;

  @NonNull
  public final ZTextView subtitle;

  @NonNull
  public final ZTextView title;

  private LayoutAnimatedSnippetType1Binding(@NonNull View rootView, @NonNull ZLottieAnimationView lottieAnimationView, @NonNull ZTextView subtitle, @NonNull ZTextView title) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedSnippetType1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Java callers can pass null despite @NonNull, so this check fails early with the name parent
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout's views to it, so parent becomes the binding's
    // root and bind searches its children.
    inflater.inflate(R.layout.layout_animated_snippet_type_1, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAnimatedSnippetType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a missing view breaks out with id holding that view's id.
    // Lookups run lottie_animation_view, subtitle, then title, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.lottie_animation_view;
      ZLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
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

      // Reached only when all three views were found, so every public field is non-null.
      return new LayoutAnimatedSnippetType1Binding(rootView, lottieAnimationView, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
