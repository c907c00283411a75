// View binding for res/layout/media_stub_view.xml, in the form the view binding generator gives.
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import ticketnew.android.ui.R;

/**
 * Binds the views that R.layout.media_stub_view adds into a caller's container; the container
 * itself serves as the root, so getRoot returns the parent passed to inflate.
 */
public final class MediaStubViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZRoundedImageView imageView;

  /**
   * Bound as ViewStub, so bind expects the stub not yet inflated: inflating a ViewStub replaces it
   * in its parent with the inflated view.
   */
  @NonNull
  public final ViewStub lottieViewStub;

  @NonNull
  public final ViewStub playerViewStub;

  @NonNull
  public final FrameLayout volumeContainer;

  @NonNull
  public final ZIconFontTextView volumeIcon;

  private MediaStubViewBinding(@NonNull View rootView, @NonNull ZRoundedImageView imageView, @NonNull ViewStub lottieViewStub, @NonNull ViewStub playerViewStub, @NonNull FrameLayout volumeContainer, @NonNull ZIconFontTextView volumeIcon) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lottieViewStub = lottieViewStub;
    this.playerViewStub = playerViewStub;
    this.volumeContainer = volumeContainer;
    this.volumeIcon = volumeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaStubViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so it is rejected here with
    // NullPointerException("parent") before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent, which
    // is why bind then searches parent for them.
    inflater.inflate(R.layout.media_stub_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MediaStubViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image_view;
      ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie_view_stub;
      ViewStub lottieViewStub = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewStub == null) {
        break missingId;
      }

      id = R.id.player_view_stub;
      ViewStub playerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStub == null) {
        break missingId;
      }

      id = R.id.volume_container;
      FrameLayout volumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeContainer == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ZIconFontTextView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can be the root, here the container from
      // inflate.
      return new MediaStubViewBinding(rootView, imageView, lottieViewStub, playerViewStub, volumeContainer, volumeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
