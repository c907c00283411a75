// View binding for res/layout/layout_respage_header_right_container.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import ticketnew.android.ui.R;

/**
 * Binding for layout_respage_header_right_container; LayoutRespageHeaderV2Binding.bind also builds
 * one for its nested right container view.
 */
public final class LayoutRespageHeaderRightContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout blockRoot;

  @NonNull
  public final LinearLayout bottomBlock;

  @NonNull
  public final ZTextView bottomTitle;

  @NonNull
  public final LinearLayout topBlock;

  @NonNull
  public final ZIconFontTextView topSuffixIcon;

  @NonNull
  public final ZTextView topTitle;

  /**
   * Keeps the views found by bind; blockRoot and rootView receive the same LinearLayout.
   */
  private LayoutRespageHeaderRightContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockRoot, @NonNull LinearLayout bottomBlock,
      @NonNull ZTextView bottomTitle, @NonNull LinearLayout topBlock,
      @NonNull ZIconFontTextView topSuffixIcon, @NonNull ZTextView topTitle) {
    this.rootView = rootView;
    this.blockRoot = blockRoot;
    this.bottomBlock = bottomBlock;
    this.bottomTitle = bottomTitle;
    this.topBlock = topBlock;
    this.topSuffixIcon = topSuffixIcon;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageHeaderRightContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the root is attached through addView when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutRespageHeaderRightContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_header_right_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespageHeaderRightContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself plays the block_root role, so it is cast rather than searched for; a root
      // that is not a LinearLayout throws ClassCastException here, before any id lookup.
      LinearLayout blockRoot = (LinearLayout) rootView;

      // Lookups run bottom_block, bottom_title, top_block, top_suffix_icon, top_title; id is set
      // before each, so the exception below names the first one missing.
      id = R.id.bottom_block;
      LinearLayout bottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      // A view with this id that is not a ZTextView makes this assignment throw ClassCastException
      // rather than being reported as missing.
      ZTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.top_block;
      LinearLayout topBlock = ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      id = R.id.top_suffix_icon;
      ZIconFontTextView topSuffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (topSuffixIcon == null) {
        break missingId;
      }

      id = R.id.top_title;
      ZTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new LayoutRespageHeaderRightContainerBinding((LinearLayout) rootView, blockRoot,
          bottomBlock, bottomTitle, topBlock, topSuffixIcon, topTitle);
    }
    // When called from LayoutRespageHeaderV2Binding.bind, this exception propagates out of that
    // method unchanged, so the message names an id of this nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
