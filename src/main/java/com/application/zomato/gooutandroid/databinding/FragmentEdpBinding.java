// View binding for res/layout/fragment_edp.xml, in the form the view binding generator gives.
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
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import ticketnew.android.ui.R;

/**
 * Holds the root of fragment_edp and twelve id'd views. Callers reach them through the public
 * fields after inflate or bind, and the binding keeps no other state.
 */
public final class FragmentEdpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DTVideoRecyclerView bottomCardRv;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final SingleSnippetLayout footerSnippet;

  /**
   * Declared as plain View, so any widget type in the layout with this id satisfies the lookup and
   * no cast is made.
   */
  @NonNull
  public final View grabberView;

  @NonNull
  public final NoContentView ncv;

  @NonNull
  public final View shadow;

  @NonNull
  public final SingleSnippetLayout toolbarContainer;

  @NonNull
  public final SingleSnippetLayout topContainer;

  @NonNull
  public final View topOverlay;

  @NonNull
  public final SingleSnippetLayout snippetTop;

  @NonNull
  public final View container;

  @NonNull
  public final View background;

  /**
   * Only bind calls this, after all twelve lookups succeed, so no field is ever null and no field
   * can be set later.
   */
  private FragmentEdpBinding(@NonNull CoordinatorLayout rootView, @NonNull DTVideoRecyclerView bottomCardRv, @NonNull LinearLayout bottomContainer, @NonNull SingleSnippetLayout footerSnippet, @NonNull View grabberView, @NonNull NoContentView ncv, @NonNull View shadow, @NonNull SingleSnippetLayout toolbarContainer, @NonNull SingleSnippetLayout topContainer, @NonNull View topOverlay, @NonNull SingleSnippetLayout snippetTop, @NonNull View container, @NonNull View background) {
    this.rootView = rootView;
    this.bottomCardRv = bottomCardRv;
    this.bottomContainer = bottomContainer;
    this.footerSnippet = footerSnippet;
    this.grabberView = grabberView;
    this.ncv = ncv;
    this.shadow = shadow;
    this.toolbarContainer = toolbarContainer;
    this.topContainer = topContainer;
    this.topOverlay = topOverlay;
    this.snippetTop = snippetTop;
    this.container = container;
    this.background = background;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against and are
    // dropped, so a caller that needs them should pass the container with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs.
    // Attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Runs the twelve lookups in a fixed order and stops at the first null. Since id is assigned
    // before each search, the code after the block reports exactly that view; views later in the
    // order are not checked.
    missingId: {
      id = R.id.bottom_card_rv;
      // Looks inside rootView's children and their descendants only; a rootView that is not a
      // ViewGroup makes every lookup null, so bind fails on bottom_card_rv.
      DTVideoRecyclerView bottomCardRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardRv == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.footer_snippet;
      SingleSnippetLayout footerSnippet = ViewBindings.findChildViewById(rootView, id);
      if (footerSnippet == null) {
        break missingId;
      }

      id = R.id.grabber_view;
      // Because View is the requested type, this lookup can only fail when no view with this id
      // exists under the root.
      View grabberView = ViewBindings.findChildViewById(rootView, id);
      if (grabberView == null) {
        break missingId;
      }

      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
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

      id = R.id.top_container;
      SingleSnippetLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      View topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      // Four views share the SingleSnippetLayout type but have distinct ids, so each field is
      // found by its own id and never by type.
      id = R.id.snippet_top;
      SingleSnippetLayout snippetTop = ViewBindings.findChildViewById(rootView, id);
      if (snippetTop == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The cast is unchecked until here; a layout whose root is not a CoordinatorLayout throws
      // ClassCastException even though all twelve views were found.
      return new FragmentEdpBinding((CoordinatorLayout) rootView, bottomCardRv, bottomContainer, footerSnippet, grabberView, ncv, shadow, toolbarContainer, topContainer, topOverlay, snippetTop, container, background);
    }
    // getResourceName turns the int id back into package:id/entry. If shadow were missing, for
    // example, the message would end in id/shadow, which tells a maintainer which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
