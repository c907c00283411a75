// View binding for res/layout/dt_navigation_header_snippet_type_4.xml, in the form the view binding generator gives.
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.custom.ToggleIconView;
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

/**
 * Holds the views of a layout whose children are inflated straight into a
 * NavigationHeaderSnippetType4View, which is both the root and headerView.
 */
public final class DtNavigationHeaderSnippetType4Binding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZButton cancelButton;

  @NonNull
  public final StaticIconView crossIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final StaticIconView leftIcon;

  @NonNull
  public final LinearLayout rightIconLinearLayout;

  @NonNull
  public final DTToggleImageView rightToggleView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final FrameLayout toggleIconContainer;

  @NonNull
  public final FrameLayout container;

  /**
   * Not looked up by id: bind casts rootView itself, so a root of any other type throws
   * ClassCastException, and only once the first ten lookups have passed.
   */
  @NonNull
  public final NavigationHeaderSnippetType4View headerView;

  /**
   * A separate EditText from editText, found under its own id.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ZButton submitButton;

  @NonNull
  public final ToggleIconView toggleIcon;

  /**
   * A different view from rightToggleView, though both are DTToggleImageView.
   */
  @NonNull
  public final DTToggleImageView toggleImage;

  @NonNull
  public final StaticIconView searchIcon;

  /**
   * Private, so instances come only from bind, which calls this once all fifteen id lookups
   * succeed; each field is therefore non-null.
   */
  private DtNavigationHeaderSnippetType4Binding(@NonNull View rootView, @NonNull ZButton cancelButton, @NonNull StaticIconView crossIcon, @NonNull EditText editText, @NonNull StaticIconView leftIcon, @NonNull LinearLayout rightIconLinearLayout, @NonNull DTToggleImageView rightToggleView, @NonNull LinearLayout searchContainer, @NonNull StaticTextView title, @NonNull FrameLayout toggleIconContainer, @NonNull FrameLayout container, @NonNull NavigationHeaderSnippetType4View headerView, @NonNull EditText searchEditText, @NonNull ZButton submitButton, @NonNull ToggleIconView toggleIcon, @NonNull DTToggleImageView toggleImage, @NonNull StaticIconView searchIcon) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.crossIcon = crossIcon;
    this.editText = editText;
    this.leftIcon = leftIcon;
    this.rightIconLinearLayout = rightIconLinearLayout;
    this.rightToggleView = rightToggleView;
    this.searchContainer = searchContainer;
    this.title = title;
    this.toggleIconContainer = toggleIconContainer;
    this.container = container;
    this.headerView = headerView;
    this.searchEditText = searchEditText;
    this.submitButton = submitButton;
    this.toggleIcon = toggleIcon;
    this.toggleImage = toggleImage;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate this is the parent itself, not a separately inflated view.
    return rootView;
  }

  @NonNull
  public static DtNavigationHeaderSnippetType4Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the views to parent, so the
    // returned view is not needed.
    inflater.inflate(R.layout.dt_navigation_header_snippet_type_4, parent);
    // Lookups start from the parent, so its earlier children are searched as well as the newly
    // added views.
    return bind(parent);
  }

  @NonNull
  public static DtNavigationHeaderSnippetType4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup runs in this fixed order, and the first null breaks out with id still set to
    // that view's id, so the error names only the first missing view; for example, with cross_icon
    // and title both absent it reports cross_icon.
    missingId: {
      id = R.id.cancel_button;
      ZButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      StaticIconView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      StaticIconView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon_linear_layout;
      LinearLayout rightIconLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightIconLinearLayout == null) {
        break missingId;
      }

      id = R.id.right_toggle_view;
      DTToggleImageView rightToggleView = ViewBindings.findChildViewById(rootView, id);
      if (rightToggleView == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.title;
      StaticTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_icon_container;
      FrameLayout toggleIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleIconContainer == null) {
        break missingId;
      }

      // Looked up as a child by id; it is a different view from the root.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The merge layout's parent: the header view that inflates it
      NavigationHeaderSnippetType4View headerView = (NavigationHeaderSnippetType4View) rootView;

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ZButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toggle_icon;
      ToggleIconView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.toggleImage;
      DTToggleImageView toggleImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleImage == null) {
        break missingId;
      }

      id = R.id.search_icon;
      StaticIconView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed uncast, unlike
      // headerView.
      return new DtNavigationHeaderSnippetType4Binding(rootView, cancelButton, crossIcon, editText, leftIcon, rightIconLinearLayout, rightToggleView, searchContainer, title, toggleIconContainer, container, headerView, searchEditText, submitButton, toggleIcon, toggleImage, searchIcon);
    }
    // getResourceName gives the id's full name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, the same type inflate throws for a null
    // parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
