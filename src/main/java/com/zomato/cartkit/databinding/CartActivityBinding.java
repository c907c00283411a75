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

/**
 * Holds the cart screen's views, one per final field, each set once in the constructor.
 */
public final class CartActivityBinding implements androidx.viewbinding.a_2 {
   /**
    * Every field is marked non-null, so the caller must find all fourteen views before
    * constructing this binding.
    */
   @NonNull
   public final AppBarLayout appBarLayout;
   @NonNull
   public final CollapsingToolbarLayout collapsingToolbarLayout;
   @NonNull
   public final PromoEditText promoEditText;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final BaseNitroOverlay overlay;
   @NonNull
   public final ZTextView headerText;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final ZTouchInterceptRecyclerView recyclerView;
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

   /**
    * Arguments are stored in the same order they are declared; swapping two arguments of the same
    * type, such as the three ZTextView views, would not be caught at compile time.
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
      @NonNull ZTextView subtitle
   ) {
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
   }
}
