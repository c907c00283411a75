/*
 * Binds the placeholder layout, a FrameLayout root holding one ViewStub, to typed fields. Both
 * inflate overloads end in bind, which looks up the stub and either builds the binding or throws
 * naming the missing ID.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class PlaceholderBinding implements androidx.viewbinding.a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub viewStub;

  private PlaceholderBinding(@NonNull FrameLayout rootView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.viewStub = viewStub;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent, while the parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      // A missing stub breaks out of the labelled block and skips the return, so id still holds
      // the stub's ID for the error message.
      if (viewStub == null) {
        break missingId;
      }

      return new PlaceholderBinding((FrameLayout) rootView, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
