/*
 * Wraps the views of one inflated YouTube snippet layout in typed fields, so callers need no
 * repeated findViewById calls. inflate adds the layout's views to a given parent. bind then looks
 * up each required child by id under that parent. It either builds the binding or fails at once
 * with the name of the first id it could not find. The constructor only stores references, so bind
 * is the path that checks the hierarchy, and getRoot returns the snippet view itself.
 */
package com.application.zomato.eduikit.databinding;

import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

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

  /**
   * A ViewStub stays a placeholder until inflated (the player layout), so this field is not the
   * player view itself.
   */
  @NonNull
  public final ViewStub stubView;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final ZTag tag;

  @NonNull
  public final StaticTextView titleText;

  /**
   * Stores the given views as they are, without checking them against any layout; only bind checks
   * that each one exists.
   */
  public YoutubeSnippetType1Binding(@NonNull YouTubeSnippetType1View rootView, @NonNull ViewStub stubView,
      @NonNull ZRoundedImageView imageOne, @NonNull ZRoundedImageView imageTwo,
      @NonNull ZButtonWithLoader button, @NonNull StaticTextView titleText,
      @NonNull ZTag tag, @NonNull StaticTextView descriptionText,
      @NonNull StaticTextView subtitleText) {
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

    @NonNull
    public static YoutubeSnippetType1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check gives a clear
        // NullPointerException instead of a failure deeper in the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind
        // receives parent rather than a new view. Parent must therefore be a
        // YouTubeSnippetType1View, or the cast in bind fails.
        inflater.inflate(R.layout.webview_snippet_type_1, parent);
        return bind(parent);
    }

    @NonNull
    public static YoutubeSnippetType1Binding bind(@NonNull View rootView) {
        // id is set before each lookup so that, on break, it still holds the id that was not
        // found. For example, if image_two is absent, stub_view and image_one resolve, id becomes
        // R.id.image_two, and the thrown message names that resource.
        int id;
        missingId: {
            id = R.id.stub_view;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when rootView is not a ViewGroup.
            ViewStub v_stubView = ViewBindings.findChildViewById(rootView, id);
            if (v_stubView == null) {
                break missingId;
            }
            id = R.id.image_one;
            ZRoundedImageView v_imageOne = ViewBindings.findChildViewById(rootView, id);
            if (v_imageOne == null) {
                break missingId;
            }
            id = R.id.image_two;
            ZRoundedImageView v_imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (v_imageTwo == null) {
                break missingId;
            }
            id = R.id.button;
            ZButtonWithLoader v_button = ViewBindings.findChildViewById(rootView, id);
            if (v_button == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.tag;
            ZTag v_tag = ViewBindings.findChildViewById(rootView, id);
            if (v_tag == null) {
                break missingId;
            }
            id = R.id.description_text;
            StaticTextView v_descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (v_descriptionText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            StaticTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            // The cast runs only after every lookup has succeeded; a root of any other view class
            // throws ClassCastException here.
            return new YoutubeSnippetType1Binding((YouTubeSnippetType1View) rootView, v_stubView, v_imageOne, v_imageTwo, v_button, v_titleText, v_tag, v_descriptionText, v_subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
