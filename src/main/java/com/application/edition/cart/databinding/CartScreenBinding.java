/*
 * Gives typed access to the fourteen views of the cart_screen layout: the CoordinatorLayout root
 * and thirteen children covering an overlay, retry and back buttons, a snippet, a bottom bar with
 * icon and title, a checkout button, an empty-state view, a footer and a list. inflate creates the
 * layout and passes its root to bind. bind finds each child by id in a fixed order and constructs
 * the binding, or throws an exception naming the first id it cannot find. The root view must be a
 * CoordinatorLayout because bind casts it.
 */
package com.application.edition.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.snippets.GenericCartButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class CartScreenBinding implements ViewBinding {

  /**
   * Returned by getRoot; set from the view given to bind after a cast, so the layout's root
   * element must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Kept as a plain View, so the lookup places no type requirement on the overlay element.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ZButtonWithLoader retryButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final SingleSnippetLayout snippet;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final GenericCartButton checkoutButton;

  @NonNull
  public final NoContentView noContent;

  @NonNull
  public final ZButtonWithLoader backButton;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  /**
   * Arguments must follow the same order as the lookups in bind, which passes them positionally;
   * swapping two of the same type, such as the two FrameLayouts or the two ZButtonWithLoaders,
   * would compile but bind the wrong views.
   */
  public CartScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull View overlay,
      @NonNull ZButtonWithLoader retryButton, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout constraintContainer, @NonNull SingleSnippetLayout snippet,
      @NonNull LinearLayout bottomBar, @NonNull StaticIconView iconView,
      @NonNull StaticTextView titleText, @NonNull GenericCartButton checkoutButton,
      @NonNull NoContentView noContent, @NonNull ZButtonWithLoader backButton,
      @NonNull FrameLayout footer, @NonNull ZTouchInterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.retryButton = retryButton;
    this.frame = frame;
    this.constraintContainer = constraintContainer;
    this.snippet = snippet;
    this.bottomBar = bottomBar;
    this.iconView = iconView;
    this.titleText = titleText;
    this.checkoutButton = checkoutButton;
    this.noContent = noContent;
    this.backButton = backButton;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static CartScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout root and not the parent; when
        // attachToParent is set, the root is added to parent on the next lines instead.
        View root = inflater.inflate(R.layout.cart_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartScreenBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that a failed step leaves the id of the missing
        // view here for the error message.
        int id;
        // Any failed lookup breaks to the code after this block; only a run in which all thirteen
        // lookups succeed reaches the return inside it.
        missingId: {
            // Lookups run in this order, and the first failure stops the rest; for example, if
            // both footer and recycler_view are missing, only footer is reported.
            id = R.id.overlay;
            View v_overlay = ViewBindings.findChildViewById(rootView, id);
            if (v_overlay == null) {
                break missingId;
            }
            id = R.id.retry_button;
            ZButtonWithLoader v_retryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_retryButton == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout v_frame = ViewBindings.findChildViewById(rootView, id);
            if (v_frame == null) {
                break missingId;
            }
            id = R.id.constraint_container;
            ConstraintLayout v_constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_constraintContainer == null) {
                break missingId;
            }
            id = R.id.snippet;
            SingleSnippetLayout v_snippet = ViewBindings.findChildViewById(rootView, id);
            if (v_snippet == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            LinearLayout v_bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomBar == null) {
                break missingId;
            }
            id = R.id.icon_view;
            StaticIconView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.checkout_button;
            GenericCartButton v_checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (v_checkoutButton == null) {
                break missingId;
            }
            // The lookup searches only under the given root, so an id name shared with other cart
            // layouts, such as no_content, resolves to this layout's view.
            id = R.id.no_content;
            NoContentView v_noContent = ViewBindings.findChildViewById(rootView, id);
            if (v_noContent == null) {
                break missingId;
            }
            id = R.id.back_button;
            ZButtonWithLoader v_backButton = ViewBindings.findChildViewById(rootView, id);
            if (v_backButton == null) {
                break missingId;
            }
            id = R.id.footer;
            FrameLayout v_footer = ViewBindings.findChildViewById(rootView, id);
            if (v_footer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            return new CartScreenBinding((CoordinatorLayout) rootView, v_overlay, v_retryButton, v_frame, v_constraintContainer, v_snippet, v_bottomBar, v_iconView, v_titleText, v_checkoutButton, v_noContent, v_backButton, v_footer, v_recyclerView);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message reads,
        // for example, "Missing required view with ID: <package>:id/footer".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
