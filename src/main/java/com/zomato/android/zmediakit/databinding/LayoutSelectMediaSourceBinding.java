// View binding for res/layout/layout_select_media_source.xml, in the form the view binding generator gives.
package com.zomato.android.zmediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import ticketnew.android.ui.R;

/**
 * Binds the media-source picker layout: a title, a close button in its container, and camera and
 * gallery options, each in its own container. bind requires every one of these views to be
 * present.
 */
public final class LayoutSelectMediaSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraOptionContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ZIconFontTextView crossButton;

  @NonNull
  public final FrameLayout crossButtonContainer;

  @NonNull
  public final LinearLayout galleryOptionContainer;

  @NonNull
  public final ZTextView pageTitle;

  @NonNull
  public final ZTextView pickFromCamera;

  @NonNull
  public final ZTextView pickFromGallery;

  private LayoutSelectMediaSourceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cameraOptionContainer, @NonNull LinearLayout contentContainer, @NonNull ZIconFontTextView crossButton, @NonNull FrameLayout crossButtonContainer, @NonNull LinearLayout galleryOptionContainer, @NonNull ZTextView pageTitle, @NonNull ZTextView pickFromCamera, @NonNull ZTextView pickFromGallery) {
    this.rootView = rootView;
    this.cameraOptionContainer = cameraOptionContainer;
    this.contentContainer = contentContainer;
    this.crossButton = crossButton;
    this.crossButtonContainer = crossButtonContainer;
    this.galleryOptionContainer = galleryOptionContainer;
    this.pageTitle = pageTitle;
    this.pickFromCamera = pickFromCamera;
    this.pickFromGallery = pickFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMediaSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMediaSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that bind runs the same way whether or not the view is added
    // to parent next.
    View root = inflater.inflate(R.layout.layout_select_media_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMediaSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block allows any failed lookup to jump straight to the error path below.
    // Because id is set before each lookup, it still holds the ID that was not found.
    missingId: {
      id = R.id.camera_option_container;
      // findChildViewById searches the root's descendants. Views are checked in this fixed order,
      // so when several are missing, only the first one is reported.
      LinearLayout cameraOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraOptionContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cross_button;
      ZIconFontTextView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.cross_button_container;
      FrameLayout crossButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (crossButtonContainer == null) {
        break missingId;
      }

      id = R.id.gallery_option_container;
      LinearLayout galleryOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryOptionContainer == null) {
        break missingId;
      }

      id = R.id.page_title;
      ZTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pick_from_camera;
      ZTextView pickFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (pickFromCamera == null) {
        break missingId;
      }

      id = R.id.pick_from_gallery;
      ZTextView pickFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (pickFromGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children have been found.
      return new LayoutSelectMediaSourceBinding((LinearLayout) rootView, cameraOptionContainer, contentContainer, crossButton, crossButtonContainer, galleryOptionContainer, pageTitle, pickFromCamera, pickFromGallery);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
