// View binding for res/layout/generic_form_bottom_sheet.xml, in the form the view binding generator gives.
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds the views of R.layout.generic_form_bottom_sheet. It follows the same inflate-then-bind
 * path as GenericBottomSheetBinding, over a different set of 15 IDs, and its root must also be a
 * ConstraintLayout.
 */
public final class GenericFormBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZButtonWithLoader bottomButton;

  @NonNull
  public final StaticIconView crossIcon;

  @NonNull
  public final NoContentView ncv;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZButtonWithLoader secondaryBottomButtonHorizontal;

  @NonNull
  public final ZButtonWithLoader secondaryBottomButtonVertical;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Typed as plain View, like separator below, so a view of any class under this ID is accepted.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ZButtonWithLoader primaryButton;

  @NonNull
  public final ZButtonWithLoader secondaryButton;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final ZButtonWithLoader tertiaryButton;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final View separator;

  /**
   * A second NoContentView, bound from R.id.progress_loader and kept apart from ncv; bind needs
   * both.
   */
  @NonNull
  public final NoContentView progressLoader;

  private GenericFormBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ZButtonWithLoader bottomButton, @NonNull StaticIconView crossIcon, @NonNull NoContentView ncv, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull ZButtonWithLoader secondaryBottomButtonHorizontal, @NonNull ZButtonWithLoader secondaryBottomButtonVertical, @NonNull FrameLayout contentContainer, @NonNull View emptyView, @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryButton, @NonNull StaticTextView subtitleText, @NonNull ZButtonWithLoader tertiaryButton, @NonNull StaticTextView titleText, @NonNull View separator, @NonNull NoContentView progressLoader) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.crossIcon = crossIcon;
    this.ncv = ncv;
    this.recyclerView = recyclerView;
    this.secondaryBottomButtonHorizontal = secondaryBottomButtonHorizontal;
    this.secondaryBottomButtonVertical = secondaryBottomButtonVertical;
    this.contentContainer = contentContainer;
    this.emptyView = emptyView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.separator = separator;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind; when a parent was attached to, this is the
    // child added to it, not the parent.
    return rootView;
  }

  @NonNull
  public static GenericFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not resolved into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; attachToParent true with a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.generic_form_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs in the order below and stops at the first one that is missing; for example,
   * if bottom_button is found but cross_icon is not, ncv and the later IDs are never searched and
   * the message names cross_icon.
   */
  @NonNull
  public static GenericFormBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check below skips the return and lands on the throw, with id holding the ID
    // that failed.
    missingId: {
      id = R.id.bottom_button;
      ZButtonWithLoader bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      StaticIconView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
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

      id = R.id.secondary_bottom_button_horizontal;
      ZButtonWithLoader secondaryBottomButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBottomButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.secondary_bottom_button_vertical;
      ZButtonWithLoader secondaryBottomButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBottomButtonVertical == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Because the lookup's result type comes from the variable it is assigned to, a View
      // variable takes any view here, while the typed lookups above throw ClassCastException if
      // their ID belongs to a view of another class.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ZButtonWithLoader primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ZButtonWithLoader secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      StaticTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      ZButtonWithLoader tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      NoContentView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong class shows up
      // as ClassCastException, not as a missing ID.
      return new GenericFormBottomSheetBinding((ConstraintLayout) rootView, bottomButton, crossIcon, ncv, recyclerView, secondaryBottomButtonHorizontal, secondaryBottomButtonVertical, contentContainer, emptyView, primaryButton, secondaryButton, subtitleText, tertiaryButton, titleText, separator, progressLoader);
    }
    // The message ends in the failing ID's full resource name, such as package:id/cross_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
