/*
 * View binding for a cart layout whose root is a LinearLayout. The inflate methods inflate the
 * layout and hand its root to bind, which resolves every required child by id in a fixed order and
 * builds a holder of final typed references. Some children are included layouts, so bind wraps
 * them in their own binding classes. bottomStickySnippet is taken from inside the
 * bottomStickyLayout binding instead of being looked up. The first id that resolves to null stops
 * bind with a NullPointerException naming it; otherwise the constructor stores the references.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.cartkit.databinding.LayoutCloseButtonBinding;
import com.zomato.cartkit.databinding.LayoutCartBottomBinding;

public final class CartFooterBinding implements androidx.viewbinding.a_2 {
   /**
    * This is the root view handed to bind, cast rather than looked up; getRoot returns it.
    */
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final FrameLayout headerContainer;
   /**
    * The plain View fields (divider, bgShadow, loaderView, bottomDivider, actionButton,
    * subtitleView) accept any view class under their ids in bind. The typed fields fail with
    * ClassCastException if the layout uses another class.
    */
   @NonNull
   public final View divider;
   /**
    * summaryLayout, footerLayout and loadingLayout are LinearLayouts told apart only by their ids:
    * summary_layout, footer_layout and loading_layout.
    */
   @NonNull
   public final LinearLayout summaryLayout;
   @NonNull
   public final LinearLayout footerLayout;
   /**
    * The text views in this binding (totalText, helperText, footnoteText,
    * bottomInputContainerTitle, toolbarTitle, toolbarSubTitle, headerTitle, headerSubtitle) are
    * all ZTextView, so only the id distinguishes them.
    */
   @NonNull
   public final ZTextView totalText;
   @NonNull
   public final ZSwitch toggleSwitch;
   /**
    * A nested binding built by IncludedRootBinding.bind from the view with id included_root. It
    * exposes that include's children rather than the view itself.
    */
   @NonNull
   public final IncludedRootBinding includedRoot;
   /**
    * Also a nested binding, built from the frame_icon view only when the final constructor call is
    * made.
    */
   @NonNull
   public final FrameIconBinding frameIcon;
   /**
    * checkoutButton and customCartButton are separate ZButtonWithLoader views, under
    * checkout_button and custom_cart_button.
    */
   @NonNull
   public final ZButtonWithLoader checkoutButton;
   /**
    * couponContainer, tipContainer, overlayContainer, bottomContainer and footerContainer are all
    * FrameLayouts, each bound to its own id, so they are not interchangeable.
    */
   @NonNull
   public final FrameLayout couponContainer;
   @NonNull
   public final FrameLayout tipContainer;
   /**
    * cartButton (cart_button) and genericCartButton (generic_cart_button) share a type but are
    * distinct views.
    */
   @NonNull
   public final GenericCartButton cartButton;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final KeyboardFooterView keyboardFooter;
   @NonNull
   public final LinearLayout loadingLayout;
   /**
    * lottieView and lottieAnimationView are two separate animation views, from lottie_view and
    * lottie_animation_view.
    */
   @NonNull
   public final ZLottieAnimationView lottieView;
   /**
    * overlay and nitroOverlay likewise come from different ids: overlay and nitro_overlay.
    */
   @NonNull
   public final BaseNitroOverlay overlay;
   @NonNull
   public final FrameLayout overlayContainer;
   /**
    * A nested binding over the dine_action_progress include, created in the final constructor
    * call.
    */
   @NonNull
   public final DineActionProgressBinding dineActionProgress;
   /**
    * itemsList, recyclerView and rvData are three distinct ZTouchInterceptRecyclerView views from
    * items_list, recycler_view and rv_data. Code must use the one whose id matches the intended
    * list.
    */
   @NonNull
   public final ZTouchInterceptRecyclerView itemsList;
   @NonNull
   public final FrameLayout bottomContainer;
   /**
    * closeIcon, toolbarArrowBack and headerLeftIcon are separate icon views, from close_icon,
    * toolbar_arrow_back and header_left_icon.
    */
   @NonNull
   public final ZIconFontTextView closeIcon;
   @NonNull
   public final ZTextView helperText;
   @NonNull
   public final ZTextView footnoteText;

    @NonNull
    public final View bgShadow;

    @NonNull
    public final ZTextView bottomInputContainerTitle;

    /**
     * Bound from bottom_sticky_layout in the middle of the lookup sequence, so this binding exists
     * before the remaining lookups run.
     */
    @NonNull
    public final LayoutCartBottomStickyBinding bottomStickyLayout;

    /** The location row inside bottomStickyLayout (the same binding as bottomStickyLayout.bottomStickySnippet). */
    @NonNull
    public final LayoutCartLocationSnippetBinding bottomStickySnippet;

    /**
     * container, contentContainer, dataContainer and header are all ConstraintLayouts and differ
     * only by id.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final ZButtonWithLoader customCartButton;

    @NonNull
    public final ConstraintLayout dataContainer;

    @NonNull
    public final ZButton floatingButton;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final GenericCartButton genericCartButton;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final View loaderView;

    @NonNull
    public final ZLottieAnimationView lottieAnimationView;

    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ZTouchInterceptRecyclerView rvData;

    @NonNull
    public final FrameLayout shimmerContainer;

    @NonNull
    public final ZIconFontTextView toolbarArrowBack;

    @NonNull
    public final ZTextView toolbarSubTitle;

    @NonNull
    public final ZTextView toolbarTitle;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final FrameLayout baseFrameLayout;

    /**
     * A nested binding for the closeButtonContainer include, created in bind right after that view
     * is found.
     */
    @NonNull
    public final LayoutCloseButtonBinding closeButtonContainer;

    /**
     * A nested binding for the bottom_layout include, also created right after its lookup.
     */
    @NonNull
    public final LayoutCartBottomBinding bottomLayout;

    @NonNull
    public final ZTextView headerTitle;

    @NonNull
    public final LinearLayout headerRightContainer;

    @NonNull
    public final FrameLayout paddingView;

    @NonNull
    public final ZTextView headerSubtitle;

    @NonNull
    public final ZIconFontTextView headerLeftIcon;

    @NonNull
    public final FrameLayout rvContainer;

    @NonNull
    public final View actionButton;

    /** The subtitle beside the checkout button, hidden once the button shows. */
    @NonNull
    public final View subtitleView;

    /** The container the no-CVV card page is shown in. */
    @NonNull
    public final FrameLayout noCvvContainer;

   /**
    * Assigns every parameter to its same-named field, with no checks; bind is what guarantees
    * non-null views. Parameters are positional and many repeat a type, so a misordered argument of
    * the same type compiles and wires the wrong view. bottomStickySnippet sits between
    * headerSubtitle and headerLeftIcon in this list, not next to bottomStickyLayout.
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
      @NonNull ZTextView footnoteText, @NonNull View bgShadow, @NonNull ZTextView bottomInputContainerTitle, @NonNull LayoutCartBottomStickyBinding bottomStickyLayout, @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout contentView, @NonNull ZButtonWithLoader customCartButton, @NonNull ConstraintLayout dataContainer, @NonNull ZButton floatingButton, @NonNull FrameLayout footerContainer, @NonNull GenericCartButton genericCartButton, @NonNull ConstraintLayout header, @NonNull View loaderView, @NonNull ZLottieAnimationView lottieAnimationView, @NonNull BaseNitroOverlay nitroOverlay, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull ZTouchInterceptRecyclerView rvData, @NonNull FrameLayout shimmerContainer, @NonNull ZIconFontTextView toolbarArrowBack, @NonNull ZTextView toolbarSubTitle, @NonNull ZTextView toolbarTitle, @NonNull View bottomDivider, @NonNull FrameLayout baseFrameLayout, @NonNull LayoutCloseButtonBinding closeButtonContainer, @NonNull LayoutCartBottomBinding bottomLayout, @NonNull ZTextView headerTitle, @NonNull LinearLayout headerRightContainer, @NonNull FrameLayout paddingView, @NonNull ZTextView headerSubtitle, @NonNull LayoutCartLocationSnippetBinding bottomStickySnippet, @NonNull ZIconFontTextView headerLeftIcon, @NonNull FrameLayout rvContainer, @NonNull View actionButton, @NonNull View subtitleView, @NonNull FrameLayout noCvvContainer) {
        this.bgShadow = bgShadow;
        this.bottomInputContainerTitle = bottomInputContainerTitle;
        this.bottomStickyLayout = bottomStickyLayout;
        this.bottomStickySnippet = bottomStickySnippet;
        this.container = container;
        this.contentContainer = contentContainer;
        this.contentView = contentView;
        this.customCartButton = customCartButton;
        this.dataContainer = dataContainer;
        this.floatingButton = floatingButton;
        this.footerContainer = footerContainer;
        this.genericCartButton = genericCartButton;
        this.header = header;
        this.loaderView = loaderView;
        this.lottieAnimationView = lottieAnimationView;
        this.nitroOverlay = nitroOverlay;
        this.recyclerView = recyclerView;
        this.rvData = rvData;
        this.shimmerContainer = shimmerContainer;
        this.toolbarArrowBack = toolbarArrowBack;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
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
        this.bottomDivider = bottomDivider;
        this.baseFrameLayout = baseFrameLayout;
        this.closeButtonContainer = closeButtonContainer;
        this.bottomLayout = bottomLayout;
        this.headerTitle = headerTitle;
        this.headerRightContainer = headerRightContainer;
        this.paddingView = paddingView;
        this.headerSubtitle = headerSubtitle;
        this.headerLeftIcon = headerLeftIcon;
        this.rvContainer = rvContainer;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.noCvvContainer = noCvvContainer;
   }

    @NonNull
    public static CartFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v2_fragment_generic_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFooterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block makes every failed lookup jump to the error path below while id still
        // holds the failing id.
        missingId: {
            // Every lookup follows the same pattern. It sets id first, then searches rootView's
            // descendants. A null result breaks out, and a view of an unexpected class fails the
            // typed local assignment with ClassCastException.
            id = R.id.header_container;
            FrameLayout v_headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_headerContainer == null) {
                break missingId;
            }
            id = R.id.divider;
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }
            id = R.id.summary_layout;
            LinearLayout v_summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_summaryLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            LinearLayout v_footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_footerLayout == null) {
                break missingId;
            }
            id = R.id.total_text;
            ZTextView v_totalText = ViewBindings.findChildViewById(rootView, id);
            if (v_totalText == null) {
                break missingId;
            }
            id = R.id.toggle_switch;
            ZSwitch v_toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (v_toggleSwitch == null) {
                break missingId;
            }
            // included_root is fetched as a plain View here. It is wrapped by
            // IncludedRootBinding.bind only in the final constructor call, after all lookups
            // succeed.
            id = R.id.included_root;
            View v_includedRoot = ViewBindings.findChildViewById(rootView, id);
            if (v_includedRoot == null) {
                break missingId;
            }
            id = R.id.frame_icon;
            View v_frameIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_frameIcon == null) {
                break missingId;
            }
            id = R.id.checkout_button;
            ZButtonWithLoader v_checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (v_checkoutButton == null) {
                break missingId;
            }
            id = R.id.coupon_container;
            FrameLayout v_couponContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_couponContainer == null) {
                break missingId;
            }
            id = R.id.tip_container;
            FrameLayout v_tipContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_tipContainer == null) {
                break missingId;
            }
            id = R.id.cart_button;
            GenericCartButton v_cartButton = ViewBindings.findChildViewById(rootView, id);
            if (v_cartButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar v_toolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbar == null) {
                break missingId;
            }
            id = R.id.keyboard_footer;
            KeyboardFooterView v_keyboardFooter = ViewBindings.findChildViewById(rootView, id);
            if (v_keyboardFooter == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            LinearLayout v_loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_loadingLayout == null) {
                break missingId;
            }
            id = R.id.lottie_view;
            ZLottieAnimationView v_lottieView = ViewBindings.findChildViewById(rootView, id);
            if (v_lottieView == null) {
                break missingId;
            }
            id = R.id.overlay;
            BaseNitroOverlay v_overlay = ViewBindings.findChildViewById(rootView, id);
            if (v_overlay == null) {
                break missingId;
            }
            id = R.id.overlay_container;
            FrameLayout v_overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayContainer == null) {
                break missingId;
            }
            // dine_action_progress is likewise kept as a View until the final constructor call
            // wraps it in DineActionProgressBinding.
            id = R.id.dine_action_progress;
            View v_dineActionProgress = ViewBindings.findChildViewById(rootView, id);
            if (v_dineActionProgress == null) {
                break missingId;
            }
            id = R.id.items_list;
            ZTouchInterceptRecyclerView v_itemsList = ViewBindings.findChildViewById(rootView, id);
            if (v_itemsList == null) {
                break missingId;
            }
            id = R.id.bottom_container;
            FrameLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ZIconFontTextView v_closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_closeIcon == null) {
                break missingId;
            }
            id = R.id.helper_text;
            ZTextView v_helperText = ViewBindings.findChildViewById(rootView, id);
            if (v_helperText == null) {
                break missingId;
            }
            id = R.id.footnote_text;
            ZTextView v_footnoteText = ViewBindings.findChildViewById(rootView, id);
            if (v_footnoteText == null) {
                break missingId;
            }
            id = R.id.bg_shadow;
            View v_bgShadow = ViewBindings.findChildViewById(rootView, id);
            if (v_bgShadow == null) {
                break missingId;
            }

            id = R.id.bottom_input_container_title;
            ZTextView v_bottomInputContainerTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomInputContainerTitle == null) {
                break missingId;
            }

            // Fetched as a plain View and wrapped on the next line, before container is checked.
            id = R.id.bottom_sticky_layout;
            View v_bottomStickyLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomStickyLayout == null) {
                break missingId;
            }
            // Unlike the three includes wrapped at the end, this include is bound right away,
            // before container and the later ids are checked. If a later lookup fails, this
            // binding is dropped along with everything else found so far.
            LayoutCartBottomStickyBinding binding_bottomStickyLayout = LayoutCartBottomStickyBinding.bind(v_bottomStickyLayout);

            id = R.id.container;
            ConstraintLayout v_container = ViewBindings.findChildViewById(rootView, id);
            if (v_container == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout v_contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_contentContainer == null) {
                break missingId;
            }

            id = R.id.content_view;
            FrameLayout v_contentView = ViewBindings.findChildViewById(rootView, id);
            if (v_contentView == null) {
                break missingId;
            }

            id = R.id.custom_cart_button;
            ZButtonWithLoader v_customCartButton = ViewBindings.findChildViewById(rootView, id);
            if (v_customCartButton == null) {
                break missingId;
            }

            id = R.id.data_container;
            ConstraintLayout v_dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_dataContainer == null) {
                break missingId;
            }

            id = R.id.floating_button;
            ZButton v_floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (v_floatingButton == null) {
                break missingId;
            }

            id = R.id.footer_container;
            FrameLayout v_footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_footerContainer == null) {
                break missingId;
            }

            id = R.id.generic_cart_button;
            GenericCartButton v_genericCartButton = ViewBindings.findChildViewById(rootView, id);
            if (v_genericCartButton == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout v_header = ViewBindings.findChildViewById(rootView, id);
            if (v_header == null) {
                break missingId;
            }

            id = R.id.loader_view;
            View v_loaderView = ViewBindings.findChildViewById(rootView, id);
            if (v_loaderView == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            ZLottieAnimationView v_lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (v_lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            BaseNitroOverlay v_nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (v_nitroOverlay == null) {
                break missingId;
            }

            // The three list views are resolved separately: items_list earlier, recycler_view here
            // and rv_data next.
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_data;
            ZTouchInterceptRecyclerView v_rvData = ViewBindings.findChildViewById(rootView, id);
            if (v_rvData == null) {
                break missingId;
            }

            id = R.id.shimmer_container;
            FrameLayout v_shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_arrow_back;
            ZIconFontTextView v_toolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarArrowBack == null) {
                break missingId;
            }

            id = R.id.toolbar_sub_title;
            ZTextView v_toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarSubTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            ZTextView v_toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarTitle == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View v_bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomDivider == null) {
                break missingId;
            }

            id = R.id.base_frame_layout;
            FrameLayout v_baseFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_baseFrameLayout == null) {
                break missingId;
            }

            // This id is camel case, so an error for it prints closeButtonContainer rather than a
            // snake_case name.
            id = R.id.closeButtonContainer;
            View v_closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_closeButtonContainer == null) {
                break missingId;
            }
            // Bound at once, before bottom_layout and the later ids are looked up.
            LayoutCloseButtonBinding binding_closeButtonContainer = LayoutCloseButtonBinding.bind(v_closeButtonContainer);

            id = R.id.bottom_layout;
            View v_bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomLayout == null) {
                break missingId;
            }
            LayoutCartBottomBinding binding_bottomLayout = LayoutCartBottomBinding.bind(v_bottomLayout);

            id = R.id.header_title;
            ZTextView v_headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_headerTitle == null) {
                break missingId;
            }

            id = R.id.header_right_container;
            LinearLayout v_headerRightContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_headerRightContainer == null) {
                break missingId;
            }

            id = R.id.padding_view;
            FrameLayout v_paddingView = ViewBindings.findChildViewById(rootView, id);
            if (v_paddingView == null) {
                break missingId;
            }

            id = R.id.header_subtitle;
            ZTextView v_headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_headerSubtitle == null) {
                break missingId;
            }

            id = R.id.header_left_icon;
            ZIconFontTextView v_headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_headerLeftIcon == null) {
                break missingId;
            }

            id = R.id.rv_container;
            FrameLayout v_rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_rvContainer == null) {
                break missingId;
            }

            id = R.id.action_button;
            View v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            View v_subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleView == null) {
                break missingId;
            }

            // The field is named noCvvContainer, but its id is noCvvFlowContainer; an error
            // message for it shows the id form.
            id = R.id.noCvvFlowContainer;
            FrameLayout v_noCvvContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_noCvvContainer == null) {
                break missingId;
            }

            // Arguments follow constructor parameter order. Three includes are wrapped here, and
            // bottomStickySnippet is read from binding_bottomStickyLayout rather than looked up.
            // The root cast requires the layout's root element to be a LinearLayout.
            return new CartFooterBinding((LinearLayout) rootView, v_headerContainer, v_divider, v_summaryLayout, v_footerLayout, v_totalText, v_toggleSwitch, IncludedRootBinding.bind(v_includedRoot), FrameIconBinding.bind(v_frameIcon), v_checkoutButton, v_couponContainer, v_tipContainer, v_cartButton, v_toolbar, v_keyboardFooter, v_loadingLayout, v_lottieView, v_overlay, v_overlayContainer, DineActionProgressBinding.bind(v_dineActionProgress), v_itemsList, v_bottomContainer, v_closeIcon, v_helperText, v_footnoteText, v_bgShadow, v_bottomInputContainerTitle, binding_bottomStickyLayout, v_container, v_contentContainer, v_contentView, v_customCartButton, v_dataContainer, v_floatingButton, v_footerContainer, v_genericCartButton, v_header, v_loaderView, v_lottieAnimationView, v_nitroOverlay, v_recyclerView, v_rvData, v_shimmerContainer, v_toolbarArrowBack, v_toolbarSubTitle, v_toolbarTitle, v_bottomDivider, v_baseFrameLayout, binding_closeButtonContainer, binding_bottomLayout, v_headerTitle, v_headerRightContainer, v_paddingView, v_headerSubtitle, binding_bottomStickyLayout.bottomStickySnippet, v_headerLeftIcon, v_rvContainer, v_actionButton, v_subtitleView, v_noCvvContainer);
        }
        // Only the earliest failing lookup in the fixed order is reported. For example, with both
        // toolbar and noCvvFlowContainer absent, the message names toolbar because its check runs
        // first. getResourceName yields the full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
