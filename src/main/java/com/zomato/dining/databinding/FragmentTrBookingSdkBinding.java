// View binding for res/layout/fragment_tr_booking_sdk.xml, in the form the view binding generator gives.
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;
import com.application.zomato.eduikit.ncv.NoContentView;

/**
 * Holds typed references to the views of one inflated booking layout: the CoordinatorLayout root,
 * plain views found by id, and nested bindings for the included layouts. Instances come only from
 * bind, so every field is non-null once an object exists.
 */
public final class FragmentTrBookingSdkBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the view passed to bind, not a child looked
   * up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built by LayoutTrAerobarExpandableBinding.bind from the view with id
   * aerobar_layout, so that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutTrAerobarExpandableBinding aerobarLayout;

  /**
   * Found by the id appbar; a second AppBarLayout, found by app_bar_layout, is held in
   * appBarLayout, so the two fields refer to different views.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ZMultiLineButton bottomButton;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Nested binding of the included view ed_header; header below is a separate include with its own
   * binding class.
   */
  @NonNull
  public final LayoutTrBookingEdHeaderBinding edHeader;

  @NonNull
  public final LayoutTrBookingHeaderBinding header;

  @NonNull
  public final BaseNitroOverlay nitroOverlay;

  /**
   * Found by rv_tr_booking; recyclerView is a different list, found by recycler_view.
   */
  @NonNull
  public final ZTouchInterceptRecyclerView rvTrBooking;

  @NonNull
  public final FrameLayout shimmerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZIconFontTextView toolbarArrowBack;

  @NonNull
  public final ZTextView toolbarSubTitle;

  @NonNull
  public final ZTextView toolbarTitle;

  /**
   * Nested binding of tr_aerobar; trAerobarV2 binds the separate view tr_aerobar_v2, and bind
   * requires both to be present.
   */
  @NonNull
  public final LayoutTrAerobarBinding trAerobar;

  @NonNull
  public final LayoutTrAerobarV2Binding trAerobarV2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  /**
   * A CoordinatorLayout found by coordinator_layout among the root's descendants; it is a
   * different view from the root held in rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Found by app_bar_layout, distinct from appbar above.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final FrameLayout lastButtonLayout;

  @NonNull
  public final FrameLayout paymentSticky;

  /**
   * Both cardImagePageHeader and cardImagePage use SingleFrameBinding, each bound from its own
   * view, card_image_page_header and card_image_page.
   */
  @NonNull
  public final SingleFrameBinding cardImagePageHeader;

  @NonNull
  public final SingleFrameBinding cardImagePage;

  @NonNull
  public final View headerPrimaryView;

  @NonNull
  public final View headerSecondaryView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View toolbarBackground;

  /**
   * Stores each reference as passed, in field order; being private, it is only reached from bind
   * after every lookup has succeeded.
   */
  private FragmentTrBookingSdkBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutTrAerobarExpandableBinding aerobarLayout, @NonNull AppBarLayout appbar, @NonNull ZMultiLineButton bottomButton, @NonNull LinearLayout bottomContainer, @NonNull LayoutTrBookingEdHeaderBinding edHeader, @NonNull LayoutTrBookingHeaderBinding header, @NonNull BaseNitroOverlay nitroOverlay, @NonNull ZTouchInterceptRecyclerView rvTrBooking, @NonNull FrameLayout shimmerContainer, @NonNull Toolbar toolbar, @NonNull ZIconFontTextView toolbarArrowBack, @NonNull ZTextView toolbarSubTitle, @NonNull ZTextView toolbarTitle, @NonNull LayoutTrAerobarBinding trAerobar, @NonNull LayoutTrAerobarV2Binding trAerobarV2, @NonNull FrameLayout container, @NonNull FrameLayout contentContainer, @NonNull FrameLayout headerContainer, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout errorContainer, @NonNull AppBarLayout appBarLayout, @NonNull NoContentView noContentView, @NonNull FrameLayout toolbarContainer, @NonNull FrameLayout lastButtonLayout, @NonNull FrameLayout paymentSticky, @NonNull SingleFrameBinding cardImagePageHeader, @NonNull SingleFrameBinding cardImagePage, @NonNull View headerPrimaryView, @NonNull View headerSecondaryView, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.aerobarLayout = aerobarLayout;
    this.appbar = appbar;
    this.bottomButton = bottomButton;
    this.bottomContainer = bottomContainer;
    this.edHeader = edHeader;
    this.header = header;
    this.nitroOverlay = nitroOverlay;
    this.rvTrBooking = rvTrBooking;
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
    this.toolbarArrowBack = toolbarArrowBack;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.trAerobar = trAerobar;
    this.trAerobarV2 = trAerobarV2;
    this.container = container;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.errorContainer = errorContainer;
    this.appBarLayout = appBarLayout;
    this.noContentView = noContentView;
    this.toolbarContainer = toolbarContainer;
    this.lastButtonLayout = lastButtonLayout;
    this.paymentSticky = paymentSticky;
    this.cardImagePageHeader = cardImagePageHeader;
    this.cardImagePage = cardImagePage;
    this.headerPrimaryView = headerPrimaryView;
    this.headerSecondaryView = headerSecondaryView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Returns the same root instance on every call, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which means the root gets no layout params from a
   * parent; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentTrBookingSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets its layout params, then adds the root to parent
   * itself when attachToParent is true; parent must be non-null in that case. The root is bound
   * either way.
   */
  @NonNull
  public static FragmentTrBookingSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_tr_booking_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id in a fixed order and builds the binding only when all are
   * found; otherwise it throws a NullPointerException naming the first id not found. For example,
   * if toolbar and container are both absent, id holds R.id.toolbar when the block is left, so the
   * message names toolbar. A root that is not a CoordinatorLayout fails the cast at the return
   * with ClassCastException.
   */
  @NonNull
  public static FragmentTrBookingSdkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing view breaks out of this block; the return inside it runs only when every lookup
    // has succeeded.
    missingId: {
      id = R.id.aerobar_layout;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has that id.
      View aerobarLayout = ViewBindings.findChildViewById(rootView, id);
      if (aerobarLayout == null) {
        break missingId;
      }
      // An included layout is found as a plain view and then handed to its own binding class; this
      // comes right after the null check, so the nested bind never receives null.
      LayoutTrAerobarExpandableBinding binding_aerobarLayout = LayoutTrAerobarExpandableBinding.bind(aerobarLayout);

      // Each lookup below follows the same order of set id, find, check null; moving one changes
      // which id is reported when several are missing.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      ZMultiLineButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.ed_header;
      View edHeader = ViewBindings.findChildViewById(rootView, id);
      if (edHeader == null) {
        break missingId;
      }
      LayoutTrBookingEdHeaderBinding binding_edHeader = LayoutTrBookingEdHeaderBinding.bind(edHeader);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTrBookingHeaderBinding binding_header = LayoutTrBookingHeaderBinding.bind(header);

      id = R.id.nitro_overlay;
      BaseNitroOverlay nitroOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nitroOverlay == null) {
        break missingId;
      }

      // The booking list is required even though recyclerView below is a second list; both lookups
      // must succeed.
      id = R.id.rv_tr_booking;
      ZTouchInterceptRecyclerView rvTrBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvTrBooking == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_arrow_back;
      ZIconFontTextView toolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrowBack == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      ZTextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ZTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tr_aerobar;
      View trAerobar = ViewBindings.findChildViewById(rootView, id);
      if (trAerobar == null) {
        break missingId;
      }
      LayoutTrAerobarBinding binding_trAerobar = LayoutTrAerobarBinding.bind(trAerobar);

      id = R.id.tr_aerobar_v2;
      View trAerobarV2 = ViewBindings.findChildViewById(rootView, id);
      if (trAerobarV2 == null) {
        break missingId;
      }
      LayoutTrAerobarV2Binding binding_trAerobarV2 = LayoutTrAerobarV2Binding.bind(trAerobarV2);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up like any other child; a layout with only the root coordinator and no inner one
      // fails here.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.last_button_layout;
      FrameLayout lastButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastButtonLayout == null) {
        break missingId;
      }

      id = R.id.payment_sticky;
      FrameLayout paymentSticky = ViewBindings.findChildViewById(rootView, id);
      if (paymentSticky == null) {
        break missingId;
      }

      // Two views share the SingleFrameBinding type; each is bound separately from the view found
      // by its own id.
      id = R.id.card_image_page_header;
      View cardImagePageHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardImagePageHeader == null) {
        break missingId;
      }
      SingleFrameBinding binding_cardImagePageHeader = SingleFrameBinding.bind(cardImagePageHeader);

      id = R.id.card_image_page;
      View cardImagePage = ViewBindings.findChildViewById(rootView, id);
      if (cardImagePage == null) {
        break missingId;
      }
      SingleFrameBinding binding_cardImagePage = SingleFrameBinding.bind(cardImagePage);

      id = R.id.header_primary_view;
      View headerPrimaryView = ViewBindings.findChildViewById(rootView, id);
      if (headerPrimaryView == null) {
        break missingId;
      }

      id = R.id.header_secondary_view;
      View headerSecondaryView = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondaryView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The last lookup: if only toolbar_background is absent, every earlier view was found and
      // the message names toolbar_background.
      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; included layouts pass their nested bindings, not
      // the found views.
      return new FragmentTrBookingSdkBinding((CoordinatorLayout) rootView, binding_aerobarLayout, appbar, bottomButton, bottomContainer, binding_edHeader, binding_header, nitroOverlay, rvTrBooking, shimmerContainer, toolbar, toolbarArrowBack, toolbarSubTitle, toolbarTitle, binding_trAerobar, binding_trAerobarV2, container, contentContainer, headerContainer, recyclerView, coordinatorLayout, errorContainer, appBarLayout, noContentView, toolbarContainer, lastButtonLayout, paymentSticky, binding_cardImagePageHeader, binding_cardImagePage, headerPrimaryView, headerSecondaryView, collapsingToolbar, toolbarBackground);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
