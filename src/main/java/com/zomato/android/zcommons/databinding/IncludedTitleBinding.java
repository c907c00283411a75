// View binding for res/layout/included_title.xml, in the form the view binding generator gives.
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem;
import ticketnew.android.ui.R;

/**
 * Holds the ConstraintLayout root of the included_title layout and one typed reference per child
 * view; bind is the path that fills every field from a real view tree, or throws instead of
 * returning a partial binding.
 */
public final class IncludedTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so a layout whose root
   * has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZTextView bottomLeftText;

  @NonNull
  public final ZTextView bottomRightText;

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View clickContainer;

  @NonNull
  public final ZRoundedImageView containerImage;

  @NonNull
  public final ZTextView containerSubtitle;

  @NonNull
  public final ZTextView containerSubtitle2;

  /**
   * Looked up under the id container_subtitle_divider, whose name differs from this field's.
   */
  @NonNull
  public final View subtitleDivider;

  /**
   * Looked up under the id container_subtitle_divider_2.
   */
  @NonNull
  public final View subtitleDivider2;

  @NonNull
  public final ZTextView containerTitle;

  /**
   * Looked up under the id rating_snippet_item.
   */
  @NonNull
  public final RatingSnippetItem ratingSnippet;

  /**
   * Looked up under the id top_right_close_icon.
   */
  @NonNull
  public final ZIconFontTextView closeIcon;

  /**
   * Stores the views as given and checks none of them; only bind looks each one up and refuses a
   * missing one.
   */
  public IncludedTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ZTextView bottomLeftText, @NonNull ZTextView bottomRightText, @NonNull View clickContainer, @NonNull ZRoundedImageView containerImage, @NonNull ZTextView containerSubtitle, @NonNull ZTextView containerSubtitle2, @NonNull View subtitleDivider, @NonNull View subtitleDivider2, @NonNull ZTextView containerTitle, @NonNull RatingSnippetItem ratingSnippet, @NonNull ZIconFontTextView closeIcon) {
    this.rootView = rootView;
    this.bottomLeftText = bottomLeftText;
    this.bottomRightText = bottomRightText;
    this.clickContainer = clickContainer;
    this.containerImage = containerImage;
    this.containerSubtitle = containerSubtitle;
    this.containerSubtitle2 = containerSubtitle2;
    this.subtitleDivider = subtitleDivider;
    this.subtitleDivider2 = subtitleDivider2;
    this.containerTitle = containerTitle;
    this.ratingSnippet = ratingSnippet;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params have no container to be resolved against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, inflate would return the parent rather than the
    // layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.included_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the first view that was not found; later views are never searched.
    missingId: {
      id = R.id.bottom_left_text;
      // Searches rootView's descendants for the id and returns null when none matches, which the
      // check below turns into a break.
      ZTextView bottomLeftText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftText == null) {
        break missingId;
      }

      id = R.id.bottom_right_text;
      ZTextView bottomRightText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightText == null) {
        break missingId;
      }

      id = R.id.click_container;
      View clickContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      id = R.id.container_image;
      ZRoundedImageView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container_subtitle;
      ZTextView containerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitle == null) {
        break missingId;
      }

      id = R.id.container_subtitle2;
      ZTextView containerSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitle2 == null) {
        break missingId;
      }

      id = R.id.container_subtitle_divider;
      View subtitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDivider == null) {
        break missingId;
      }

      id = R.id.container_subtitle_divider_2;
      View subtitleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDivider2 == null) {
        break missingId;
      }

      id = R.id.container_title;
      ZTextView containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.rating_snippet_item;
      RatingSnippetItem ratingSnippet = ViewBindings.findChildViewById(rootView, id);
      if (ratingSnippet == null) {
        break missingId;
      }

      id = R.id.top_right_close_icon;
      ZIconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every field of the binding is set.
      return new IncludedTitleBinding((ConstraintLayout) rootView, bottomLeftText, bottomRightText, clickContainer, containerImage, containerSubtitle, containerSubtitle2, subtitleDivider, subtitleDivider2, containerTitle, ratingSnippet, closeIcon);
    }
    // Turns the numeric id into its full resource name, so a missing close icon gives a message
    // ending in id/top_right_close_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
