// View binding for res/layout/layout_respage_header_media.xml, in the form the view binding generator gives.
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
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import ticketnew.android.ui.R;

/**
 * Holds direct references to the views of layout_respage_header_media so callers skip repeated id
 * lookups; instances come only from bind, reached directly or through either inflate overload,
 * since the constructor is private.
 */
public final class LayoutRespageHeaderMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ZRoundedImageView backgroundImage;

  /**
   * Stores views that bind has already located; it does no lookup or checking itself.
   */
  private LayoutRespageHeaderMediaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mediaContainer, @NonNull ZRoundedImageView backgroundImage) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageHeaderMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root receives layout params from it, but it is never asked to
   * attach; addView does that afterwards. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static LayoutRespageHeaderMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_header_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespageHeaderMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found; if several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.background_image;
      // If a view with this id exists but is not a ZRoundedImageView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      ZRoundedImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutRespageHeaderMediaBinding((ConstraintLayout) rootView, mediaContainer, backgroundImage);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
