// View binding for res/layout/layout_respage_header_v2.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import ticketnew.android.ui.R;

/**
 * Binding for layout_respage_header_v2; besides direct views it holds a nested
 * LayoutRespageHeaderRightContainerBinding for the right container.
 */
public final class LayoutRespageHeaderV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SingleSnippetLayout headerSnippet;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ViewPager2OverflowIndicator pageIndicator;

  /**
   * A nested binding rather than a view; its own getRoot gives the LinearLayout found under
   * right_container_view.
   */
  @NonNull
  public final LayoutRespageHeaderRightContainerBinding rightContainerView;

  @NonNull
  public final FrameLayout tagsV2Container;

  @NonNull
  public final LinearLayout tagsV2Layout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores already-validated views and the nested binding; it checks nothing itself.
   */
  private LayoutRespageHeaderV2Binding(@NonNull FrameLayout rootView, @NonNull SingleSnippetLayout headerSnippet,
      @NonNull ConstraintLayout headerLayout, @NonNull ViewPager2OverflowIndicator pageIndicator,
      @NonNull LayoutRespageHeaderRightContainerBinding rightContainerView, @NonNull FrameLayout tagsV2Container,
      @NonNull LinearLayout tagsV2Layout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerSnippet = headerSnippet;
    this.headerLayout = headerLayout;
    this.pageIndicator = pageIndicator;
    this.rightContainerView = rightContainerView;
    this.tagsV2Container = tagsV2Container;
    this.tagsV2Layout = tagsV2Layout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespageHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only; the view is attached by addView when attachToParent is true,
   * so parent must then be non-null.
   */
  @NonNull
  public static LayoutRespageHeaderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_respage_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespageHeaderV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The direct ids are checked in a fixed order, with id holding the current one, so a break
    // reports the first view missing.
    missingId: {
      id = R.id.header_snippet;
      SingleSnippetLayout headerSnippet = ViewBindings.findChildViewById(rootView, id);
      if (headerSnippet == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      ViewPager2OverflowIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.right_container_view;
      // Found as a plain View because its concrete type is checked by the nested bind, which casts
      // it to LinearLayout.
      View rightContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerView == null) {
        break missingId;
      }
      // The nested bind runs before tags_v2_container is looked up, so if a nested child and a
      // later id are both missing, the nested exception naming the nested id escapes first and
      // this method's own missing-id path is never reached.
      LayoutRespageHeaderRightContainerBinding binding_rightContainerView = LayoutRespageHeaderRightContainerBinding.bind(rightContainerView);

      id = R.id.tags_v2_container;
      FrameLayout tagsV2Container = ViewBindings.findChildViewById(rootView, id);
      if (tagsV2Container == null) {
        break missingId;
      }

      id = R.id.tags_v2_layout;
      LinearLayout tagsV2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tagsV2Layout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new LayoutRespageHeaderV2Binding((FrameLayout) rootView, headerSnippet, headerLayout, pageIndicator,
          binding_rightContainerView, tagsV2Container, tagsV2Layout, viewPager);
    }
    // Only ids looked up directly in this method reach this message; failures inside the nested
    // binding throw from there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
