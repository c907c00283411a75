// View binding for res/layout/generic_bottom_sheet.xml, in the form the view binding generator gives.
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds the views of R.layout.generic_bottom_sheet, each found once by ID in bind, so callers
 * reach them through these fields instead of calling findViewById again.
 */
public final class GenericBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout before storing it here, so the layout's
   * top view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final StaticIconView closeIcon;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final FrameLayout overlayCrossContainer;

  @NonNull
  public final ZButtonWithLoader primaryButton;

  @NonNull
  public final ZButtonWithLoader secondaryBottomButton;

  @NonNull
  public final ZButtonWithLoader secondaryButton;

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  /**
   * Bound from R.id.ncv, an ID apart from noContentView's R.id.no_content_view; bind fails unless
   * both are present.
   */
  @NonNull
  public final NoContentView ncv;

  @NonNull
  public final StaticIconView crossIcon;

  @NonNull
  public final SingleSnippetLayout footerSnippet;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final StaticTextView subtitle;

  private GenericBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull LinearLayout bottomContainer, @NonNull StaticIconView closeIcon, @NonNull FrameLayout headerFrame, @NonNull NoContentView noContentView, @NonNull FrameLayout overlayCrossContainer, @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryBottomButton, @NonNull ZButtonWithLoader secondaryButton, @NonNull SingleSnippetLayout snippetLayout, @NonNull NoContentView ncv, @NonNull StaticIconView crossIcon, @NonNull SingleSnippetLayout footerSnippet, @NonNull StaticTextView title, @NonNull StaticTextView subtitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.bottomContainer = bottomContainer;
    this.closeIcon = closeIcon;
    this.headerFrame = headerFrame;
    this.noContentView = noContentView;
    this.overlayCrossContainer = overlayCrossContainer;
    this.primaryButton = primaryButton;
    this.secondaryBottomButton = secondaryBottomButton;
    this.secondaryButton = secondaryButton;
    this.snippetLayout = snippetLayout;
    this.ncv = ncv;
    this.crossIcon = crossIcon;
    this.footerSnippet = footerSnippet;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not any parent; after inflate with attachToParent true,
    // this is the child that was added to that parent.
    return rootView;
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new view is not attached and its layout_ attributes have no
    // parent to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, while a given
    // parent still supplies the layout params; if attachToParent is true and parent is null,
    // addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.generic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required ID is missing the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required ID in a fixed order and stops at the first one not
   * found; for example, if recycler_view, bottom_container and close_icon are found but
   * header_frame is not, the later IDs are never searched and the exception names header_frame.
   */
  @NonNull
  public static GenericBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only with id still holding the ID that failed.
    missingId: {
      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.close_icon;
      StaticIconView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header_frame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.overlay_cross_container;
      FrameLayout overlayCrossContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayCrossContainer == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ZButtonWithLoader primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_bottom_button;
      ZButtonWithLoader secondaryBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBottomButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ZButtonWithLoader secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.snippet_layout;
      SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
      if (snippetLayout == null) {
        break missingId;
      }

      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      StaticIconView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.footer_snippet;
      SingleSnippetLayout footerSnippet = ViewBindings.findChildViewById(rootView, id);
      if (footerSnippet == null) {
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

      // The cast runs only once all 15 lookups have succeeded; a root that is not a
      // ConstraintLayout then throws ClassCastException here instead of the missing-view
      // exception.
      return new GenericBottomSheetBinding((ConstraintLayout) rootView, recyclerView, bottomContainer, closeIcon, headerFrame, noContentView, overlayCrossContainer, primaryButton, secondaryBottomButton, secondaryButton, snippetLayout, ncv, crossIcon, footerSnippet, title, subtitle);
    }
    // getResourceName gives the ID's full resource name, in the form package:id/header_frame,
    // which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
