/*
 * Holds the views of a second YouTube snippet layout: the snippet view as root, a container
 * snippet, two rounded images and a view stub. It declares no inflate or bind method, so instances
 * come only from the constructor, which stores the given references without checking them.
 */
package com.application.zomato.eduikit.databinding;

import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class YoutubeSnippetType2Binding implements ViewBinding {

  @NonNull
  public final ContainerSnippetType1 container;

  @NonNull
  public final ZRoundedImageView imageOne;

  @NonNull
  public final ZRoundedImageView imageTwo;

  @NonNull
  public final YouTubeSnippetView root;

  @NonNull
  public final ViewStub stubView;

  public YoutubeSnippetType2Binding(@NonNull YouTubeSnippetView rootView,
      @NonNull ContainerSnippetType1 container, @NonNull ZRoundedImageView imageOne,
      @NonNull ZRoundedImageView imageTwo, @NonNull ViewStub stubView) {
    this.root = rootView;
    this.container = container;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.stubView = stubView;
  }

  @NonNull
  @Override
  public YouTubeSnippetView getRoot() {
    return root;
  }

}
