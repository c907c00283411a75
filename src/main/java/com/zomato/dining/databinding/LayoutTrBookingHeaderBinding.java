// View binding for res/layout/layout_tr_booking_header.xml, in the form the view binding generator gives.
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
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.widget.LinearLayout;
import com.zomato.ui.atomiclib.molecules.ShimmerView;

/**
 * Wraps the inflated layout: the root ConstraintLayout plus nine child views, each found by ID.
 * The constructor is private, so an instance only comes from bind, and both inflate overloads end
 * in bind.
 */
public final class LayoutTrBookingHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a layout whose root is
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerView shimmerViewBottomContainer;

  @NonNull
  public final ShimmerView shimmerViewTopContainer;

  @NonNull
  public final SingleSnippetLayout snippet;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final StaticTextView snippetHeaderTitle;

  @NonNull
  public final StaticTextView snippetHeaderSubtitle;

  @NonNull
  public final LinearLayout snippetHeader;

  /**
   * Receives views that bind has already checked for null, so every public field is non-null.
   */
  private LayoutTrBookingHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerView shimmerViewBottomContainer, @NonNull ShimmerView shimmerViewTopContainer, @NonNull SingleSnippetLayout snippet, @NonNull ZRoundedImageView image, @NonNull StaticTextView title, @NonNull StaticTextView subtitle, @NonNull StaticTextView snippetHeaderTitle, @NonNull StaticTextView snippetHeaderSubtitle, @NonNull LinearLayout snippetHeader) {
    this.rootView = rootView;
    this.shimmerViewBottomContainer = shimmerViewBottomContainer;
    this.shimmerViewTopContainer = shimmerViewTopContainer;
    this.snippet = snippet;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.snippetHeaderTitle = snippetHeaderTitle;
    this.snippetHeaderSubtitle = snippetHeaderSubtitle;
    this.snippetHeader = snippetHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrBookingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrBookingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_tr_booking_header, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrBookingHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, then breaks out of this labeled block on a miss, so
    // after the block id names the first view that was not found. Lookups run in the order shown,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.shimmer_view_bottom_container;
      // Searches the views under rootView; a view of a different class under the same ID would
      // fail at the assignment's cast.
      ShimmerView shimmerViewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBottomContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_top_container;
      ShimmerView shimmerViewTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTopContainer == null) {
        break missingId;
      }

      id = R.id.snippet;
      SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.image;
      ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      StaticTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.snippet_header_title;
      StaticTextView snippetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (snippetHeaderTitle == null) {
        break missingId;
      }

      id = R.id.snippet_header_subtitle;
      StaticTextView snippetHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (snippetHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.snippet_header;
      LinearLayout snippetHeader = ViewBindings.findChildViewById(rootView, id);
      if (snippetHeader == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new LayoutTrBookingHeaderBinding((ConstraintLayout) rootView, shimmerViewBottomContainer, shimmerViewTopContainer, snippet, image, title, subtitle, snippetHeaderTitle, snippetHeaderSubtitle, snippetHeader);
    }
    // Turns the numeric ID into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
