package com.application.zomato.eduikit.databinding;

import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds the views of one type-1 YouTube snippet layout, each field fixed at construction and never
 * null.
 */
public final class YoutubeSnippetType1Binding implements ViewBinding {

  @NonNull
  public final ZButtonWithLoader button;

  @NonNull
  public final StaticTextView descriptionText;

  @NonNull
  public final ZRoundedImageView imageOne;

  @NonNull
  public final ZRoundedImageView imageTwo;

  @NonNull
  public final YouTubeSnippetType1View root;

  @NonNull
  public final ZTag stubView;

  /**
   * A ViewStub stays a placeholder until inflated, so this field is not the subtitle text view
   * itself.
   */
  @NonNull
  public final ViewStub subtitleText;

  @NonNull
  public final StaticTextView tag;

  @NonNull
  public final StaticTextView titleText;

  /**
   * Parameter order differs from field order, so callers must pass views by position with care.
   */
  public YoutubeSnippetType1Binding(@NonNull YouTubeSnippetType1View rootView, @NonNull ZTag stubView,
      @NonNull ZRoundedImageView imageOne, @NonNull ZRoundedImageView imageTwo,
      @NonNull ZButtonWithLoader button, @NonNull StaticTextView titleText,
      @NonNull StaticTextView tag, @NonNull StaticTextView descriptionText,
      @NonNull ViewStub subtitleText) {
    this.root = rootView;
    this.stubView = stubView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.button = button;
    this.titleText = titleText;
    this.tag = tag;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public YouTubeSnippetType1View getRoot() {
    return root;
  }

}
