// View binding for res/layout/included_panel.xml, in the form the view binding generator gives.
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZButton;
import ticketnew.android.ui.R;

public final class IncludedPanelBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adDeveloperPanel;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ZButton button1;

  @NonNull
  public final ZButton button2;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that was
   * actually found.
   */
  private IncludedPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adDeveloperPanel, @NonNull View backgroundView, @NonNull ZButton button1, @NonNull ZButton button2) {
    this.rootView = rootView;
    this.adDeveloperPanel = adDeveloperPanel;
    this.backgroundView = backgroundView;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // while keeping the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.included_panel, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A miss breaks out to the code after this block, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.ad_developer_panel;
      LinearLayout adDeveloperPanel = ViewBindings.findChildViewById(rootView, id);
      if (adDeveloperPanel == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.button1;
      ZButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ZButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The root is not looked up by id; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludedPanelBinding((ConstraintLayout) rootView, adDeveloperPanel, backgroundView, button1, button2);
    }
    // Lookups run in declaration order, so only the first missing id is reported, even if later
    // ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
