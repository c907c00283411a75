// View binding for res/layout/fragment_dt_reward_detail.xml, in the form the view binding generator gives.
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;

/**
 * Binds the reward detail layout: bind finds fourteen required children below the ConstraintLayout
 * root, and an instance exists only when all of them were found, so every public field is
 * non-null.
 */
public final class FragmentDtRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backgroundImg and fullBackgroundImage are two separate Lottie image views, each with its own
   * id, and bind needs both.
   */
  @NonNull
  public final EdLottieImageView backgroundImg;

  @NonNull
  public final FrameLayout blurredContainer;

  @NonNull
  public final ZButtonWithLoader bottomBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ZIconFontTextView crossIcon;

  @NonNull
  public final EdLottieImageView fullBackgroundImage;

  /**
   * ncv and noContentView are two distinct NoContentView children, under the ids ncv and
   * no_content_view; setting up one does not touch the other.
   */
  @NonNull
  public final NoContentView ncv;

  /**
   * A different view class under recycler_view makes bind throw ClassCastException at assignment,
   * not the missing-view error.
   */
  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final SingleSnippetLayout topSnippetContainer;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Typed as plain View, so any kind of view placed under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NoContentView noContentView;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private FragmentDtRewardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EdLottieImageView backgroundImg, @NonNull FrameLayout blurredContainer, @NonNull ZButtonWithLoader bottomBtn, @NonNull LinearLayout bottomContainer, @NonNull ConstraintLayout bottomSheetContainer, @NonNull ZIconFontTextView crossIcon, @NonNull EdLottieImageView fullBackgroundImage, @NonNull NoContentView ncv, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull SingleSnippetLayout topSnippetContainer, @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout constraintContainer, @NonNull View divider, @NonNull NoContentView noContentView) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.blurredContainer = blurredContainer;
    this.bottomBtn = bottomBtn;
    this.bottomContainer = bottomContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.crossIcon = crossIcon;
    this.fullBackgroundImage = fullBackgroundImage;
    this.ncv = ncv;
    this.recyclerView = recyclerView;
    this.topSnippetContainer = topSnippetContainer;
    this.viewContainer = viewContainer;
    this.constraintContainer = constraintContainer;
    this.divider = divider;
    this.noContentView = noContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the view to hand to setContentView or return from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentDtRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case and adds the root by hand, so attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dt_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtRewardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to the single throw below with id still naming the missing view.
    // Lookups run in field order, so if both ncv and recycler_view are absent, the message names
    // ncv.
    missingId: {
      id = R.id.background_img;
      EdLottieImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.blurred_container;
      FrameLayout blurredContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurredContainer == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      ZButtonWithLoader bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ZIconFontTextView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing; reordering
      // changes the message, never whether bind succeeds.
      id = R.id.full_background_image;
      EdLottieImageView fullBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fullBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_snippet_container;
      SingleSnippetLayout topSnippetContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSnippetContainer == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // constraint_container is looked up as a child, a different ConstraintLayout from the root
      // that getRoot returns.
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      // The root cast holds only for a ConstraintLayout root; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDtRewardDetailBinding((ConstraintLayout) rootView, backgroundImg, blurredContainer, bottomBtn, bottomContainer, bottomSheetContainer, crossIcon, fullBackgroundImage, ncv, recyclerView, topSnippetContainer, viewContainer, constraintContainer, divider, noContentView);
    }
    // Reached only by a break. Here id holds the last id tried, which is the missing one, and
    // getResourceName turns it into a readable package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
