package com.zomato.cartkit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.zomato.android.zcommons.databinding.DineActionProgressBinding;
import com.zomato.android.zcommons.databinding.FrameIconBinding;
import com.zomato.android.zcommons.databinding.IncludedRootBinding;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSwitch;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView;
import com.zomato.ui.lib.snippets.GenericCartButton;

/**
 * Holds the cart footer's views and nested bindings, one per final field, each set once in the
 * constructor.
 */
public final class CartFooterBinding implements androidx.viewbinding.a_2 {
   /**
    * Every field is marked non-null, so all twenty-five views and bindings must exist before this
    * object is built.
    */
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final FrameLayout headerContainer;
   @NonNull
   public final View divider;
   @NonNull
   public final LinearLayout summaryLayout;
   @NonNull
   public final LinearLayout footerLayout;
   @NonNull
   public final ZTextView totalText;
   @NonNull
   public final ZSwitch toggleSwitch;
   /**
    * Included layouts are kept as their own binding objects rather than as single views.
    */
   @NonNull
   public final IncludedRootBinding includedRoot;
   @NonNull
   public final FrameIconBinding frameIcon;
   @NonNull
   public final ZButtonWithLoader checkoutButton;
   @NonNull
   public final FrameLayout couponContainer;
   @NonNull
   public final FrameLayout tipContainer;
   @NonNull
   public final GenericCartButton cartButton;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final KeyboardFooterView keyboardFooter;
   @NonNull
   public final LinearLayout loadingLayout;
   @NonNull
   public final ZLottieAnimationView lottieView;
   @NonNull
   public final BaseNitroOverlay overlay;
   @NonNull
   public final FrameLayout overlayContainer;
   @NonNull
   public final DineActionProgressBinding dineActionProgress;
   @NonNull
   public final ZTouchInterceptRecyclerView itemsList;
   @NonNull
   public final FrameLayout bottomContainer;
   @NonNull
   public final ZIconFontTextView closeIcon;
   @NonNull
   public final ZTextView helperText;
   @NonNull
   public final ZTextView footnoteText;

   /**
    * Several parameters share a type, such as the LinearLayout, FrameLayout and ZTextView views,
    * so their argument order must match the field order exactly; the compiler cannot detect a
    * swap.
    */
   public CartFooterBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout headerContainer,
      @NonNull View divider,
      @NonNull LinearLayout summaryLayout,
      @NonNull LinearLayout footerLayout,
      @NonNull ZTextView totalText,
      @NonNull ZSwitch toggleSwitch,
      @NonNull IncludedRootBinding includedRoot,
      @NonNull FrameIconBinding frameIcon,
      @NonNull ZButtonWithLoader checkoutButton,
      @NonNull FrameLayout couponContainer,
      @NonNull FrameLayout tipContainer,
      @NonNull GenericCartButton cartButton,
      @NonNull Toolbar toolbar,
      @NonNull KeyboardFooterView keyboardFooter,
      @NonNull LinearLayout loadingLayout,
      @NonNull ZLottieAnimationView lottieView,
      @NonNull BaseNitroOverlay overlay,
      @NonNull FrameLayout overlayContainer,
      @NonNull DineActionProgressBinding dineActionProgress,
      @NonNull ZTouchInterceptRecyclerView itemsList,
      @NonNull FrameLayout bottomContainer,
      @NonNull ZIconFontTextView closeIcon,
      @NonNull ZTextView helperText,
      @NonNull ZTextView footnoteText
   ) {
      this.rootLayout = rootLayout;
      this.headerContainer = headerContainer;
      this.divider = divider;
      this.summaryLayout = summaryLayout;
      this.footerLayout = footerLayout;
      this.totalText = totalText;
      this.toggleSwitch = toggleSwitch;
      this.includedRoot = includedRoot;
      this.frameIcon = frameIcon;
      this.checkoutButton = checkoutButton;
      this.couponContainer = couponContainer;
      this.tipContainer = tipContainer;
      this.cartButton = cartButton;
      this.toolbar = toolbar;
      this.keyboardFooter = keyboardFooter;
      this.loadingLayout = loadingLayout;
      this.lottieView = lottieView;
      this.overlay = overlay;
      this.overlayContainer = overlayContainer;
      this.dineActionProgress = dineActionProgress;
      this.itemsList = itemsList;
      this.bottomContainer = bottomContainer;
      this.closeIcon = closeIcon;
      this.helperText = helperText;
      this.footnoteText = footnoteText;
   }
}
