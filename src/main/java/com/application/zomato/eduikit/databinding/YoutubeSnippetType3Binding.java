/*
 * Binds the views of the youtube_snippet_type_3 layout to typed fields on a
 * YoutubeSnippetType3View root. inflate attaches that layout to the parent, and bind then resolves
 * twenty-one required child ids in a fixed order, throwing on the first one that is absent. Two
 * fields, rightButton and rightToggleView, are aliases that bind fills with the same objects as
 * button and toggleImage. Changes made through either name therefore reach the same view. The
 * constructor takes its arguments as given and does no lookup.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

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
  public final ViewStub stubView;

  /**
   * subtitleText is typed as a ViewStub, not a text view. This field keeps pointing at the stub
   * object, so the view it later inflates has to be taken from ViewStub.inflate's return value or
   * found by id.
   */
  @NonNull
  public final ViewStub subtitleText;

  /**
   * tag here is a StaticTextView; the ZTag of this layout is bottomRightTag.
   */
  @NonNull
  public final StaticTextView tag;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final DTToggleImageView toggleImage;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZTag bottomRightTag;

  @NonNull
  public final ZIconFontTextView playIcon;

  @NonNull
  public final StaticTextView topContainerTitle;

  @NonNull
  public final View topContainerBgView;

    /**
     * When built through bind, this is the same object as button, so state set through one name is
     * seen through the other. A direct caller of the constructor may pass a different object.
     */
    @NonNull
    public final ZButtonWithLoader rightButton;

    /**
     * Likewise, this is the same object as toggleImage when built through bind.
     */
    @NonNull
    public final DTToggleImageView rightToggleView;

    @NonNull
    public final StaticTextView subtitle1;

    @NonNull
    public final StaticTextView subtitle2;

    @NonNull
    public final StaticTextView subtitle3;

    @NonNull
    public final StaticTextView title;

  /**
   * Several neighbouring parameters share a type, such as titleText, tag, captionText and
   * footerText. Swapping two of them in a call still compiles but binds the wrong views, so the
   * order must match bind's call.
   */
  public YoutubeSnippetType3Binding(@NonNull YoutubeSnippetType3View rootView,
      @NonNull ViewStub stubView, @NonNull ZRoundedImageView imageOne,
      @NonNull ZRoundedImageView imageTwo, @NonNull ZButtonWithLoader button,
      @NonNull DTToggleImageView toggleImage, @NonNull StaticTextView titleText,
      @NonNull StaticTextView tag, @NonNull StaticTextView captionText,
      @NonNull StaticTextView footerText, @NonNull View divider,
      @NonNull StaticTextView badgeText, @NonNull ViewStub subtitleText, @NonNull ZButtonWithLoader rightButton, @NonNull DTToggleImageView rightToggleView, @NonNull StaticTextView subtitle1, @NonNull StaticTextView subtitle2, @NonNull StaticTextView subtitle3, @NonNull StaticTextView title, @NonNull ZRoundedImageView image, @NonNull ZTag bottomRightTag, @NonNull ZIconFontTextView playIcon, @NonNull StaticTextView topContainerTitle, @NonNull View topContainerBgView) {
        this.rightButton = rightButton;
        this.rightToggleView = rightToggleView;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.title = title;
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
    this.image = image;
    this.bottomRightTag = bottomRightTag;
    this.playIcon = playIcon;
    this.topContainerTitle = topContainerTitle;
    this.topContainerBgView = topContainerBgView;
  }

  @NonNull
  @Override
  public YoutubeSnippetType3View getRoot() {
    return root;
  }

    @NonNull
    public static YoutubeSnippetType3Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check, because the @NonNull annotation does not stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent, so parent itself must be the
        // YoutubeSnippetType3View that bind casts to.
        inflater.inflate(R.layout.youtube_snippet_type_3, parent);
        return bind(parent);
    }

    @NonNull
    public static YoutubeSnippetType3Binding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message after the block names the first absent
        // view. For example, if divider is missing, the nine lookups before it succeed, id is
        // R.id.divider when the break happens, and the error names id/divider.
        int id;
        missingId: {
            // An inflated ViewStub removes itself from its parent. bind therefore needs the
            // hierarchy while both stub_view and subtitle_text are still in place as ViewStubs.
            id = R.id.stub_view;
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
            id = R.id.toggleImage;
            DTToggleImageView v_toggleImage = ViewBindings.findChildViewById(rootView, id);
            if (v_toggleImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.tag;
            StaticTextView v_tag = ViewBindings.findChildViewById(rootView, id);
            if (v_tag == null) {
                break missingId;
            }
            id = R.id.caption_text;
            StaticTextView v_captionText = ViewBindings.findChildViewById(rootView, id);
            if (v_captionText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            StaticTextView v_footerText = ViewBindings.findChildViewById(rootView, id);
            if (v_footerText == null) {
                break missingId;
            }
            id = R.id.divider;
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }
            id = R.id.badge_text;
            StaticTextView v_badgeText = ViewBindings.findChildViewById(rootView, id);
            if (v_badgeText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            ViewStub v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            // The view's right button and right toggle are the layout's button and toggle_image,
            // the views the renderer and click listeners reach as button and toggleImage.
            ZButtonWithLoader v_rightButton = v_button;
            DTToggleImageView v_rightToggleView = v_toggleImage;

            id = R.id.subtitle_1;
            StaticTextView v_subtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle1 == null) {
                break missingId;
            }

            id = R.id.subtitle_2;
            StaticTextView v_subtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle2 == null) {
                break missingId;
            }

            id = R.id.subtitle_3;
            StaticTextView v_subtitle3 = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle3 == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }

            id = R.id.image;
            ZRoundedImageView v_image = ViewBindings.findChildViewById(rootView, id);
            if (v_image == null) {
              break missingId;
            }

            id = R.id.bottom_right_tag;
            ZTag v_bottomRightTag = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomRightTag == null) {
              break missingId;
            }

            id = R.id.play_icon;
            ZIconFontTextView v_playIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_playIcon == null) {
              break missingId;
            }

            id = R.id.top_container_title;
            StaticTextView v_topContainerTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_topContainerTitle == null) {
              break missingId;
            }

            id = R.id.top_container_bg_view;
            View v_topContainerBgView = ViewBindings.findChildViewById(rootView, id);
            if (v_topContainerBgView == null) {
              break missingId;
            }

            // The root cast happens only once all twenty-one lookups have succeeded; the two alias
            // locals fill the rightButton and rightToggleView slots.
            return new YoutubeSnippetType3Binding((YoutubeSnippetType3View) rootView, v_stubView, v_imageOne, v_imageTwo, v_button, v_toggleImage, v_titleText, v_tag, v_captionText, v_footerText, v_divider, v_badgeText, v_subtitleText, v_rightButton, v_rightToggleView, v_subtitle1, v_subtitle2, v_subtitle3, v_title, v_image, v_bottomRightTag, v_playIcon, v_topContainerTitle, v_topContainerBgView);
        }
        // getResourceName gives a package:type/name string, which keeps the error message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
