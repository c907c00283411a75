// View binding for res/layout/fragment_mdp.xml, in the form the view binding generator gives.
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.base.atoms.pillButton.PillButton;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;

/**
 * Holds the views of the inflated fragment_mdp layout, each looked up by id under the root. Every
 * field is set once in the private constructor and is non-null, because bind throws before
 * building an instance if any id is missing.
 */
public final class FragmentMdpBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. It is cast to CoordinatorLayout only after
   * all 22 lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bottomCardRv, topRv and recyclerView share one view type but come from three separate ids, so
   * which list a caller touches depends on the field, not the type.
   */
  @NonNull
  public final ZTouchInterceptRecyclerView bottomCardRv;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final PillButton bottomPillView;

  @NonNull
  public final View grabberView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout headerHiddenContainer;

  /**
   * mediaView and mediaItem are both BaseMediaItemView, under media_view and media_item.
   * toolbarContainer, snippet and toolbarSnippet are likewise three SingleSnippetLayout lookups
   * under distinct ids.
   */
  @NonNull
  public final BaseMediaItemView mediaView;

  @NonNull
  public final NoContentView ncv;

  /**
   * overlay1, overlay2 and overlay are plain Views under three distinct ids. Each must exist in
   * the layout, or bind throws.
   */
  @NonNull
  public final View overlay1;

  @NonNull
  public final View overlay2;

  @NonNull
  public final ZRoundedImageView pageBgImage;

  @NonNull
  public final View shadow;

  @NonNull
  public final SingleSnippetLayout toolbarContainer;

  @NonNull
  public final ZTouchInterceptRecyclerView topRv;

  @NonNull
  public final SingleSnippetLayout snippet;

  @NonNull
  public final BaseMediaItemView mediaItem;

  @NonNull
  public final View overlay;

  @NonNull
  public final PillButton pillButton;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZRoundedImageView roundedImage;

  @NonNull
  public final LinearLayout snippetContainer;

  @NonNull
  public final SingleSnippetLayout toolbarSnippet;

  /**
   * Private, so bind is the only way to build an instance. Each argument has already passed its
   * null check there, and they arrive in field order.
   */
  private FragmentMdpBinding(@NonNull CoordinatorLayout rootView, @NonNull ZTouchInterceptRecyclerView bottomCardRv, @NonNull LinearLayout bottomContainer, @NonNull PillButton bottomPillView, @NonNull View grabberView, @NonNull FrameLayout headerContainer, @NonNull FrameLayout headerHiddenContainer, @NonNull BaseMediaItemView mediaView, @NonNull NoContentView ncv, @NonNull View overlay1, @NonNull View overlay2, @NonNull ZRoundedImageView pageBgImage, @NonNull View shadow, @NonNull SingleSnippetLayout toolbarContainer, @NonNull ZTouchInterceptRecyclerView topRv, @NonNull SingleSnippetLayout snippet, @NonNull BaseMediaItemView mediaItem, @NonNull View overlay, @NonNull PillButton pillButton, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull ZRoundedImageView roundedImage, @NonNull LinearLayout snippetContainer, @NonNull SingleSnippetLayout toolbarSnippet) {
    this.rootView = rootView;
    this.bottomCardRv = bottomCardRv;
    this.bottomContainer = bottomContainer;
    this.bottomPillView = bottomPillView;
    this.grabberView = grabberView;
    this.headerContainer = headerContainer;
    this.headerHiddenContainer = headerHiddenContainer;
    this.mediaView = mediaView;
    this.ncv = ncv;
    this.overlay1 = overlay1;
    this.overlay2 = overlay2;
    this.pageBgImage = pageBgImage;
    this.shadow = shadow;
    this.toolbarContainer = toolbarContainer;
    this.topRv = topRv;
    this.snippet = snippet;
    this.mediaItem = mediaItem;
    this.overlay = overlay;
    this.pillButton = pillButton;
    this.recyclerView = recyclerView;
    this.roundedImage = roundedImage;
    this.snippetContainer = snippetContainer;
    this.toolbarSnippet = toolbarSnippet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mdp, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so a missing id throws while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMdpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after any break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.bottom_card_rv;
      // The search covers views below rootView, not rootView itself. A view found under the id but
      // of another class fails this assignment with ClassCastException.
      ZTouchInterceptRecyclerView bottomCardRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardRv == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_pill_view;
      PillButton bottomPillView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPillView == null) {
        break missingId;
      }

      id = R.id.grabber_view;
      // Typed as plain View, so any view class under grabber_view passes.
      View grabberView = ViewBindings.findChildViewById(rootView, id);
      if (grabberView == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_hidden_container;
      FrameLayout headerHiddenContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerHiddenContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      BaseMediaItemView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.overlay1;
      View overlay1 = ViewBindings.findChildViewById(rootView, id);
      if (overlay1 == null) {
        break missingId;
      }

      id = R.id.overlay2;
      View overlay2 = ViewBindings.findChildViewById(rootView, id);
      if (overlay2 == null) {
        break missingId;
      }

      id = R.id.page_bg_image;
      ZRoundedImageView pageBgImage = ViewBindings.findChildViewById(rootView, id);
      if (pageBgImage == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      SingleSnippetLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.top_rv;
      ZTouchInterceptRecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      id = R.id.snippet;
      SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.media_item;
      BaseMediaItemView mediaItem = ViewBindings.findChildViewById(rootView, id);
      if (mediaItem == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pill_button;
      PillButton pillButton = ViewBindings.findChildViewById(rootView, id);
      if (pillButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rounded_image;
      ZRoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.snippet_container;
      LinearLayout snippetContainer = ViewBindings.findChildViewById(rootView, id);
      if (snippetContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_snippet;
      SingleSnippetLayout toolbarSnippet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSnippet == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentMdpBinding((CoordinatorLayout) rootView, bottomCardRv, bottomContainer, bottomPillView, grabberView, headerContainer, headerHiddenContainer, mediaView, ncv, overlay1, overlay2, pageBgImage, shadow, toolbarContainer, topRv, snippet, mediaItem, overlay, pillButton, recyclerView, roundedImage, snippetContainer, toolbarSnippet);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
