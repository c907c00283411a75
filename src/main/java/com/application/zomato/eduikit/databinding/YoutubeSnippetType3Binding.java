package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds the views of one type-3 YouTube snippet layout, the widest of the three, all set once and
 * never null.
 */
public final class YoutubeSnippetType3Binding implements ViewBinding {

  @NonNull
  public final StaticTextView badgeText;

  @NonNull
  public final ZButtonWithLoader button;

  @NonNull
  public final StaticTextView captionText;

  @NonNull
  public final View divider;

  @NonNull
  public final StaticTextView footerText;

  @NonNull
  public final ZRoundedImageView imageOne;

  @NonNull
  public final ZRoundedImageView imageTwo;

  @NonNull
  public final YoutubeSnippetType3View root;

  @NonNull
  public final ZTag stubView;

  /**
   * A ViewStub placeholder; the real subtitle view exists only after inflation.
   */
  @NonNull
  public final ViewStub subtitleText;

  @NonNull
  public final StaticTextView tag;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final DTToggleImageView toggleImage;

  /**
   * Thirteen views passed by position; swapping two StaticTextView arguments compiles but binds
   * the wrong views.
   */
  public YoutubeSnippetType3Binding(@NonNull YoutubeSnippetType3View rootView,
      @NonNull ZTag stubView, @NonNull ZRoundedImageView imageOne,
      @NonNull ZRoundedImageView imageTwo, @NonNull ZButtonWithLoader button,
      @NonNull DTToggleImageView toggleImage, @NonNull StaticTextView titleText,
      @NonNull StaticTextView tag, @NonNull StaticTextView captionText,
      @NonNull StaticTextView footerText, @NonNull View divider,
      @NonNull StaticTextView badgeText, @NonNull ViewStub subtitleText) {
    this.root = rootView;
    this.stubView = stubView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.button = button;
    this.toggleImage = toggleImage;
    this.titleText = titleText;
    this.tag = tag;
    this.captionText = captionText;
    this.footerText = footerText;
    this.divider = divider;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public YoutubeSnippetType3View getRoot() {
    return root;
  }

}
