// View binding for res/layout/webview_snippet_type_2.xml, in the form the view binding generator gives.
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import ticketnew.android.ui.R;
import android.view.ViewStub;

/**
 * Binds the views that R.layout.webview_snippet_type_2 places into a caller's container, with that
 * container as the root; six views are required, and bind fails on the first one missing.
 */
public final class WebviewSnippetType2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ContainerSnippetType1 bottomContainer;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZIconFontTextView playIcon;

  /**
   * Bound as ViewStub, so this lookup succeeds only while the stub is uninflated; inflating a
   * ViewStub replaces it in its parent with the view it inflates.
   */
  @NonNull
  public final ViewStub stubView;

  @NonNull
  public final ZRoundedImageView imageOne;

  @NonNull
  public final ZRoundedImageView imageTwo;

  private WebviewSnippetType2Binding(@NonNull View rootView, @NonNull ContainerSnippetType1 bottomContainer, @NonNull ZRoundedImageView image, @NonNull ZIconFontTextView playIcon, @NonNull ViewStub stubView, @NonNull ZRoundedImageView imageOne, @NonNull ZRoundedImageView imageTwo) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.image = image;
    this.playIcon = playIcon;
    this.stubView = stubView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewSnippetType2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is checked by hand, so a null throws NullPointerException("parent") before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views straight to parent, and bind below then looks them up under
    // parent.
    inflater.inflate(R.layout.webview_snippet_type_2, parent);
    return bind(parent);
  }

  /**
   * Searches below rootView in the order bottom_container, image, play_icon, stub_view, image_one,
   * image_two; for example, if the first four are found but image_one is not, image_two is never
   * searched and the exception names image_one.
   */
  @NonNull
  public static WebviewSnippetType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed check breaks out here, skipping the return, so the throw runs with id set to the ID
    // that was not found.
    missingId: {
      id = R.id.bottom_container;
      ContainerSnippetType1 bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ZIconFontTextView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.stub_view;
      ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.image_one;
      ZRoundedImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ZRoundedImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root can be a view of any class, here the container
      // given to inflate.
      return new WebviewSnippetType2Binding(rootView, bottomContainer, image, playIcon, stubView, imageOne, imageTwo);
    }
    // getResourceName turns the failing ID into its full resource name, such as
    // package:id/image_one, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
