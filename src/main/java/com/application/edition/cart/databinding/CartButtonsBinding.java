/*
 * Gives typed access to the views of the cart_buttons layout, so callers do not look each view up
 * by id. A caller uses inflate, which inflates the layout, optionally attaches it to a parent, and
 * hands the root to bind. bind finds each required child by id in a fixed order and builds the
 * binding, or throws an exception naming the first id it cannot find. The layout root must be a
 * CoordinatorLayout because bind casts it to one.
 */
package com.application.edition.cart.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class CartButtonsBinding implements ViewBinding {

  /**
   * Layout root returned by getRoot; bind obtains it by casting the view it is given, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ZButtonWithLoader primaryButton;

  @NonNull
  public final ZButtonWithLoader secondaryButton;

  @NonNull
  public final EdLottieImageView lottieImage;

  @NonNull
  public final NoContentView noContent;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final EdLottieImageView floatingButton;

  public CartButtonsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryButton,
      @NonNull EdLottieImageView lottieImage, @NonNull NoContentView noContent,
      @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull FrameLayout bottomContainer, @NonNull EdLottieImageView floatingButton) {
        // References are stored without checks; the @NonNull contract holds because bind calls
        // this only after every lookup has returned a view.
        this.bottomContainer = bottomContainer;
        this.floatingButton = floatingButton;
    this.rootView = rootView;
    this.content = content;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.lottieImage = lottieImage;
    this.noContent = noContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static CartButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied and the view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent,
        // which is what bind needs; the parent still supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.cart_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartButtonsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; when a lookup fails it still names that view, so the
        // exception below can report it.
        int id;
        // Labelled block: any failed lookup breaks out past the return and goes straight to the
        // exception, while full success returns from inside.
        missingId: {
            id = R.id.content;
            LinearLayout v_content = ViewBindings.findChildViewById(rootView, id);
            if (v_content == null) {
                break missingId;
            }
            id = R.id.primary_button;
            ZButtonWithLoader v_primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            ZButtonWithLoader v_secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_secondaryButton == null) {
                break missingId;
            }
            id = R.id.lottie_image;
            EdLottieImageView v_lottieImage = ViewBindings.findChildViewById(rootView, id);
            if (v_lottieImage == null) {
                break missingId;
            }
            id = R.id.no_content;
            NoContentView v_noContent = ViewBindings.findChildViewById(rootView, id);
            if (v_noContent == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            FrameLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
                break missingId;
            }

            // Checked last, so if this view and an earlier one are both absent, the earlier id is
            // the one reported.
            id = R.id.floating_button;
            EdLottieImageView v_floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (v_floatingButton == null) {
                break missingId;
            }

            return new CartButtonsBinding((CoordinatorLayout) rootView, v_content, v_primaryButton, v_secondaryButton, v_lottieImage, v_noContent, v_recyclerView, v_bottomContainer, v_floatingButton);
        }
        // Converts the int id to its resource name for the message; for example, a missing
        // primary_button yields "Missing required view with ID: <package>:id/primary_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
