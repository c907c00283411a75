// View binding for res/layout/layout_tr_aerobar_v2.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

/**
 * Binding for layout_tr_aerobar_v2: a recycler view, title and subtitle texts, a separator, an
 * accordion icon and several FrameLayout containers under a FrameLayout root.
 */
public final class LayoutTrAerobarV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the ZTouchInterceptRecyclerView reference is held here; nothing in this class sets its
   * adapter or contents.
   */
  @NonNull
  public final ZTouchInterceptRecyclerView rvAerobarV2;

  /**
   * top_container and fl_top_container are separate ids, each resolved by its own lookup, so they
   * are two fields even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final ZSeparator separator;

  @NonNull
  public final ZIconFontTextView accordionIcon;

  @NonNull
  public final FrameLayout collapsibleContainer;

  @NonNull
  public final FrameLayout flTopContainer;

  /**
   * Assigns the root and the eight views bind found; several parameters share a type, so the
   * argument order must match the call at the end of bind, since a swap would still compile.
   */
  private LayoutTrAerobarV2Binding(@NonNull FrameLayout rootView, @NonNull ZTouchInterceptRecyclerView rvAerobarV2, @NonNull FrameLayout topContainer, @NonNull StaticTextView title, @NonNull StaticTextView subtitle, @NonNull ZSeparator separator, @NonNull ZIconFontTextView accordionIcon, @NonNull FrameLayout collapsibleContainer, @NonNull FrameLayout flTopContainer) {
    this.rootView = rootView;
    this.rvAerobarV2 = rvAerobarV2;
    this.topContainer = topContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.separator = separator;
    this.accordionIcon = accordionIcon;
    this.collapsibleContainer = collapsibleContainer;
    this.flTopContainer = flTopContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrAerobarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; when attachToParent is true, addView attaches the root and
   * parent must not be null.
   */
  @NonNull
  public static LayoutTrAerobarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tr_aerobar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrAerobarV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight ids are checked in a fixed order, rv_aerobar_v2 first and fl_top_container last; id is
    // reassigned before each search, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.rv_aerobar_v2;
      ZTouchInterceptRecyclerView rvAerobarV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvAerobarV2 == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // If the view with this id is not a StaticTextView, the assignment throws ClassCastException
      // instead of reaching the missing-id message.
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

      id = R.id.separator;
      ZSeparator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.accordion_icon;
      ZIconFontTextView accordionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accordionIcon == null) {
        break missingId;
      }

      id = R.id.collapsible_container;
      FrameLayout collapsibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleContainer == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all seven earlier views were found.
      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new LayoutTrAerobarV2Binding((FrameLayout) rootView, rvAerobarV2, topContainer, title, subtitle, separator, accordionIcon, collapsibleContainer, flTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
