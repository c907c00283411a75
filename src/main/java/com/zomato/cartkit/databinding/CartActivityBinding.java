/*
 * View binding for a cart screen layout. The static inflate methods inflate the layout and pass
 * its root to bind, which looks up each required child by id and builds a holder of final typed
 * references. The root itself is not looked up: it is cast to AppBarLayout and becomes both the
 * appBarLayout field and the result of getRoot. Lookups run in a fixed order, and the first
 * missing id ends the search with a NullPointerException naming that id, so a binding that bind
 * returns has every looked-up field non-null.
 */
package com.zomato.cartkit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.legacyViews.editText.PromoEditText;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.EditText;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

public final class CartActivityBinding implements androidx.viewbinding.ViewBinding {
   /**
    * This is the root view passed to bind, not a looked-up child; getRoot returns it.
    */
   @NonNull
   public final AppBarLayout appBarLayout;
   /**
    * collapsingToolbarLayout (id collapsing_toolbar_layout) and collapsingRoot (id
    * collapsing_root) are distinct views of the same type, told apart only by their ids.
    */
   @NonNull
   public final CollapsingToolbarLayout collapsingToolbarLayout;
   @NonNull
   public final PromoEditText promoEditText;
   @NonNull
   public final FrameLayout container;
   /**
    * overlay and nitroOverlay are separate BaseNitroOverlay views, found under the overlay and
    * nitro_overlay ids.
    */
   @NonNull
   public final BaseNitroOverlay overlay;
   @NonNull
   public final ZTextView headerText;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final ZTouchInterceptRecyclerView recyclerView;
   /**
    * Typed as a plain View, so bind accepts any view class under the separator id.
    */
   @NonNull
   public final View separator;
   @NonNull
   public final ShimmerView shimmerView;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final ZIconFontTextView iconView;
   @NonNull
   public final ZTextView title;
   @NonNull
   public final ZTextView subtitle;

    @NonNull
    public final CollapsingToolbarLayout collapsingRoot;

    @NonNull
    public final ZSeparator divider;

    @NonNull
    public final FrameLayout inputContainer;

    /**
     * inputLayout and inputField share a type but come from the input_layout and input_field ids.
     */
    @NonNull
    public final ZTextInputField inputLayout;

    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    /**
     * promoInput is a plain EditText under promo_input, separate from the PromoEditText under
     * promo_edit_text.
     */
    @NonNull
    public final EditText promoInput;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final ZTextInputField inputField;

   /**
    * Stores the views as given, with no checks; bind is the path that guarantees they are
    * non-null. Arguments are positional and several share a type, so swapping two same-typed
    * arguments compiles but wires the wrong views.
    */
   public CartActivityBinding(
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull PromoEditText promoEditText,
      @NonNull FrameLayout container,
      @NonNull BaseNitroOverlay overlay,
      @NonNull ZTextView headerText,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ZTouchInterceptRecyclerView recyclerView,
      @NonNull View separator,
      @NonNull ShimmerView shimmerView,
      @NonNull Toolbar toolbar,
      @NonNull ZIconFontTextView iconView,
      @NonNull ZTextView title,
      @NonNull ZTextView subtitle, @NonNull CollapsingToolbarLayout collapsingRoot, @NonNull ZSeparator divider, @NonNull FrameLayout inputContainer, @NonNull ZTextInputField inputLayout, @NonNull BaseNitroOverlay nitroOverlay, @NonNull EditText promoInput, @NonNull StaticTextView titleText, @NonNull ZTextInputField inputField) {
        this.collapsingRoot = collapsingRoot;
        this.divider = divider;
        this.inputContainer = inputContainer;
        this.inputLayout = inputLayout;
        this.nitroOverlay = nitroOverlay;
        this.promoInput = promoInput;
        this.titleText = titleText;
      this.appBarLayout = appBarLayout;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.promoEditText = promoEditText;
      this.container = container;
      this.overlay = overlay;
      this.headerText = headerText;
      this.constraintLayout = constraintLayout;
      this.recyclerView = recyclerView;
      this.separator = separator;
      this.shimmerView = shimmerView;
      this.toolbar = toolbar;
      this.iconView = iconView;
      this.title = title;
      this.subtitle = subtitle;
        this.inputField = inputField;
   }

    @NonNull
    public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_generic_offer_wall_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break straight to the error path below, with id
        // still holding the id that failed.
        missingId: {
            // Every lookup first stores its id in id so the error can name it. findChildViewById
            // returns null when no descendant has that id. A view of the wrong class fails the
            // typed local assignment with ClassCastException.
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout v_collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_collapsingToolbarLayout == null) {
                break missingId;
            }
            id = R.id.promo_edit_text;
            PromoEditText v_promoEditText = ViewBindings.findChildViewById(rootView, id);
            if (v_promoEditText == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout v_container = ViewBindings.findChildViewById(rootView, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.overlay;
            BaseNitroOverlay v_overlay = ViewBindings.findChildViewById(rootView, id);
            if (v_overlay == null) {
                break missingId;
            }
            id = R.id.header_text;
            ZTextView v_headerText = ViewBindings.findChildViewById(rootView, id);
            if (v_headerText == null) {
                break missingId;
            }
            id = R.id.constraint_layout;
            ConstraintLayout v_constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_constraintLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.separator;
            View v_separator = ViewBindings.findChildViewById(rootView, id);
            if (v_separator == null) {
                break missingId;
            }
            id = R.id.shimmer_view;
            ShimmerView v_shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar v_toolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbar == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ZIconFontTextView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.title;
            ZTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            ZTextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle == null) {
                break missingId;
            }
            id = R.id.collapsing_root;
            CollapsingToolbarLayout v_collapsingRoot = ViewBindings.findChildViewById(rootView, id);
            if (v_collapsingRoot == null) {
                break missingId;
            }

            id = R.id.divider;
            ZSeparator v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }

            id = R.id.input_container;
            FrameLayout v_inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_inputContainer == null) {
                break missingId;
            }

            id = R.id.input_layout;
            ZTextInputField v_inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_inputLayout == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            BaseNitroOverlay v_nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (v_nitroOverlay == null) {
                break missingId;
            }

            id = R.id.promo_input;
            EditText v_promoInput = ViewBindings.findChildViewById(rootView, id);
            if (v_promoInput == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }

            id = R.id.input_field;
            ZTextInputField v_inputField = ViewBindings.findChildViewById(rootView, id);
            if (v_inputField == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be an AppBarLayout. The looked-up
            // views follow in constructor parameter order.
            return new CartActivityBinding((AppBarLayout) rootView, v_collapsingToolbarLayout, v_promoEditText, v_container, v_overlay, v_headerText, v_constraintLayout, v_recyclerView, v_separator, v_shimmerView, v_toolbar, v_iconView, v_title, v_subtitle, v_collapsingRoot, v_divider, v_inputContainer, v_inputLayout, v_nitroOverlay, v_promoInput, v_titleText, v_inputField);
        }
        // Only the first missing id is reported. If toolbar and title were both absent, the
        // message names toolbar, because its lookup runs first and breaks out before title is
        // tried. getResourceName gives the full package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return appBarLayout;
    }
}
