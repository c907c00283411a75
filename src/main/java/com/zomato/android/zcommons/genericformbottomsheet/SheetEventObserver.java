/*
 * Routes a lifecycle observer's changed value to one of several targets, chosen by an integer kind
 * given at construction. Kinds 0 to 4, 7 and 8 cast the target to a handler or function type and
 * pass the value straight through. Kind 5 schedules delayed work on a cart fragment, and kind 6
 * shows an overlay on a gift card balance fragment. Any other kind renders a retry sheet's bottom
 * area from the emitted container. The kind and the target type must agree, because each branch
 * casts without checking.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import com.application.edition.commons.hubs.HubsActionHandler;
import com.application.edition.crystal.ui.FragmentCallback;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.android.zcommons.overlay.NitroOverlayData;
import com.zomato.android.zcommons.zStories.ZStoriesViewModel;
import com.zomato.android.zcommons.zStories.ZStoriesLiveDataObserver;
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM;
import com.zomato.chatsdk.views.ClickActionListener;
import com.zomato.chatsdk.views.MultiActionClickListener;
import com.zomato.dining.maps.view.DiningMapsFragment;
import com.zomato.dining.resPageV2.ResPageActionClickListener;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data;
import com.zomato.ui.lib.snippets.GenericCartButton;
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment;

import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.TouchPointViewModel;
import payments.zomato.paymentkit.retryv2.data.CheckoutButtonData;
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer;
import payments.zomato.paymentkit.retryv2.ui.CheckoutButtonClickListener;
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment;
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2View;

import ticketnew.android.ui.R;

public final class SheetEventObserver implements TypedObserver {
    public final int kind;
    public final Object target;

    /**
     * The kind chosen here must match the runtime type of obj, or the cast in onChanged throws
     * ClassCastException on the first event.
     */
    public SheetEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.zomato.lifecycle.TypedObserver
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.kind) {
            // Kinds 0, 2 and 7 make the same handler cast and call; their branches differ only in
            // the static value each reads into a local first.
            case 0:
                ((HubsActionHandler) target).invoke(value);
                return;
            case 1:
                int storiesIndex = ZStoriesViewModel.DEFAULT_INDEX;
                ((ZStoriesLiveDataObserver) target).invoke(value);
                return;
            case 2:
                int chatState = ChatSDKMainActivityVM.DEFAULT_STATE;
                ((HubsActionHandler) target).invoke(value);
                return;
            case 3:
                DiningMapsFragment.Companion mapsCompanion = DiningMapsFragment.Companion;
                ((FragmentCallback) target).invoke(value);
                return;
            case 4:
                ((ZStoriesLiveDataObserver) target).invoke(value);
                return;
            case 5:
                // The event carries no data; only its arrival matters.
                Void event = (Void) value;
                ZomatoPayV3CartFragment cartFragment = (ZomatoPayV3CartFragment) target;
                // The handler is created on first use and stored on the fragment, so later events
                // reuse it. A no-argument Handler binds to the looper of the thread delivering the
                // event.
                if (cartFragment.getHandler() == null) {
                    cartFragment.setHandler(new android.os.Handler());
                }
                android.os.Handler handler = cartFragment.getHandler();
                if (handler != null) {
                    // Posts a task for the fragment to run 1000 ms later. Repeated events each
                    // post another task rather than replacing a pending one.
                    handler.postDelayed(new androidx.media3.ui.x(cartFragment, 6), 1000L);
                }
                return;
            case 6:
                NitroOverlayData overlayData = (NitroOverlayData) value;
                GiftCardBalanceFragment balanceFragment = (GiftCardBalanceFragment) target;
                // The data is set before the overlay is made visible, so it appears with this
                // value rather than an earlier one.
                BaseNitroOverlay<NitroOverlayData> baseNitroOverlay = balanceFragment.getNitroOverlay();
                if (baseNitroOverlay != null) {
                    baseNitroOverlay.setItem(overlayData);
                }
                android.view.View view = balanceFragment.getNitroOverlay();
                if (view != null) {
                    // 0 is View.VISIBLE; a null overlay skips both steps.
                    view.setVisibility(0);
                    return;
                }
                return;
            case 7:
                GiftCardCustomisationFragment.Companion customisationCompanion = GiftCardCustomisationFragment.Companion;
                ((HubsActionHandler) target).invoke(value);
                return;
            case 8:
                String progressKey = TouchPointViewModel.PROGRESS_KEY;
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            default:
                // A null container hides the whole bottom area. Otherwise the area is shown, and
                // its checkbox, checkout button and two bottom buttons are each filled from the
                // container.
                RetrySheetBottomContainer retrySheetBottomContainer = (RetrySheetBottomContainer) value;
                RetryV2BottomSheetFragment retryV2BottomSheetFragment = (RetryV2BottomSheetFragment) target;
                if (retrySheetBottomContainer == null) {
                    android.view.View bottomContainer = retryV2BottomSheetFragment.getBottomContainer();
                    if (bottomContainer != null) {
                        // 8 is View.GONE, so the hidden area takes no layout space.
                        bottomContainer.setVisibility(8);
                    }
                } else {
                    android.view.View bottomContainer2 = retryV2BottomSheetFragment.getBottomContainer();
                    // Showing the area first undoes the GONE state left by an earlier null
                    // emission before its parts are filled.
                    if (bottomContainer2 != null) {
                        bottomContainer2.setVisibility(0);
                    }
                    // Without checkbox data, the balance checkbox is set to GONE in the else
                    // branch instead of being bound.
                    if (retrySheetBottomContainer.getBottomCheckboxContainer() != null) {
                        android.view.View balanceCheckbox = retryV2BottomSheetFragment.getBalanceCheckbox();
                        if (balanceCheckbox != null) {
                            balanceCheckbox.setVisibility(0);
                        }
                        ImageTextCheckBox3Data bottomCheckboxContainer = retrySheetBottomContainer.getBottomCheckboxContainer();
                        if (bottomCheckboxContainer != null) {
                            // The checkbox data object itself is modified here, so these
                            // presentation settings travel with it into setData below.
                            bottomCheckboxContainer.setShouldTitleSubtitleLayoutWrapContent(Boolean.TRUE);
                        }
                        ImageTextCheckBox3Data bottomCheckboxContainer2 = retrySheetBottomContainer.getBottomCheckboxContainer();
                        if (bottomCheckboxContainer2 != null) {
                            // A fresh layout config is built on each event, with two spacing slots
                            // set to the femto dimension and the rest left at zero.
                            bottomCheckboxContainer2.setLayoutConfigData(new LayoutConfigData(0, 0, 0, 0, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto, 0, 0, 0, 0));
                        }
                        BaseSnippetData bottomCheckboxContainer3 = retrySheetBottomContainer.getBottomCheckboxContainer();
                        if (bottomCheckboxContainer3 != null) {
                            BaseSnippetData bottomCheckboxContainer4 = retrySheetBottomContainer.getBottomCheckboxContainer();
                            Float topRadius;
                            Float valueOf;
                            // The top radius held in the data is replaced by its pixel value from
                            // ViewUtils2.dpToPixel; a missing radius stays null.
                            if (bottomCheckboxContainer4 != null && (topRadius = bottomCheckboxContainer4.getTopRadius()) != null) {
                                valueOf = (float) ViewUtils2.dpToPixel(topRadius);
                            } else {
                                valueOf = null;
                            }
                            bottomCheckboxContainer3.setTopRadius(valueOf);
                        }
                        ZCheckBoxType3Snippet balanceCheckbox2 = retryV2BottomSheetFragment.getBalanceCheckbox();
                        if (balanceCheckbox2 != null) {
                            // The fragment's view model becomes the snippet's interaction target
                            // before the data is bound.
                            balanceCheckbox2.setSnippetInteraction(retryV2BottomSheetFragment.getViewModel());
                        }
                        ZCheckBoxType3Snippet balanceCheckbox3 = retryV2BottomSheetFragment.getBalanceCheckbox();
                        if (balanceCheckbox3 != null) {
                            balanceCheckbox3.setData(retrySheetBottomContainer.getBottomCheckboxContainer());
                        }
                        android.view.View balanceCheckbox4 = retryV2BottomSheetFragment.getBalanceCheckbox();
                        // The title, subtitle and checkbox views are looked up by id inside the
                        // bound snippet; each is null when the snippet itself is null.
                        ZTextView zTextView = balanceCheckbox4 != null ? (ZTextView) balanceCheckbox4.findViewById(R.id.title) : null;
                        android.view.View balanceCheckbox5 = retryV2BottomSheetFragment.getBalanceCheckbox();
                        ZTextView zTextView2 = balanceCheckbox5 != null ? (ZTextView) balanceCheckbox5.findViewById(R.id.subtitle) : null;
                        android.view.View balanceCheckbox6 = retryV2BottomSheetFragment.getBalanceCheckbox();
                        ZCheckBox zCheckBox = balanceCheckbox6 != null ? (ZCheckBox) balanceCheckbox6.findViewById(R.id.checkbox) : null;
                        // The title takes the micro dimension and the subtitle and checkbox take
                        // the nano dimension, passed as the second margin argument.
                        ViewUtils2.setMarginsFromDimens(zTextView, null, R.dimen.sushi_spacing_micro, null, null, 13);
                        ViewUtils2.setMarginsFromDimens(zTextView2, null, R.dimen.sushi_spacing_nano, null, null, 13);
                        ViewUtils2.setMarginsFromDimens(zCheckBox, null, R.dimen.sushi_spacing_nano, null, null, 13);
                        if (zTextView != null) {
                            // Only the title gets a click listener, built from the fragment and
                            // the current container.
                            zTextView.setOnClickListener(new ResPageActionClickListener(5, retryV2BottomSheetFragment, retrySheetBottomContainer));
                        }
                    } else {
                        android.view.View balanceCheckbox7 = retryV2BottomSheetFragment.getBalanceCheckbox();
                        if (balanceCheckbox7 != null) {
                            balanceCheckbox7.setVisibility(8);
                        }
                    }
                    // With no checkout button data, the cart button is set to GONE in the else
                    // branch.
                    if (retrySheetBottomContainer.getCheckoutButton() != null) {
                        android.view.View cartButtonView = retryV2BottomSheetFragment.getCartButton();
                        if (cartButtonView != null) {
                            cartButtonView.setVisibility(0);
                        }
                        RetryV2View viewModel = retryV2BottomSheetFragment.getViewModel();
                        if (viewModel != null) {
                            // The view model converts the checkout button data into cart button
                            // data. With a null view model, the cart button is shown but keeps
                            // whatever data it had before.
                            GenericCartButton.GenericCartButtonData buildCheckoutButton = viewModel.buildCheckoutButton(retrySheetBottomContainer.getCheckoutButton());
                            GenericCartButton cartButton = retryV2BottomSheetFragment.getCartButton();
                            if (cartButton != null) {
                                cartButton.setCartButtonData(buildCheckoutButton);
                            }
                        }
                        CheckoutButtonData checkoutButton = retrySheetBottomContainer.getCheckoutButton();
                        GenericCartButton cartButton2 = retryV2BottomSheetFragment.getCartButton();
                        if (cartButton2 != null) {
                            // The listener is attached even when the view model is null, and it
                            // captures this container's checkout button.
                            cartButton2.setCartButtonListener(new CheckoutButtonClickListener(retryV2BottomSheetFragment, checkoutButton));
                        }
                    } else {
                        android.view.View cartButtonView2 = retryV2BottomSheetFragment.getCartButton();
                        if (cartButtonView2 != null) {
                            cartButtonView2.setVisibility(8);
                        }
                    }
                    // Both bottom buttons are bound and given click listeners regardless of the
                    // checkbox and checkout results, and even when the container's button data is
                    // null.
                    ZButton bottomButton1 = retryV2BottomSheetFragment.getBottomButton1();
                    if (bottomButton1 != null) {
                        RetrySheetBottomContainer.RetryButtonData bottomButton12 = retrySheetBottomContainer.getBottomButton1();
                        ZButton.ZButtonCompanion zButtonCompanion = ZButton.ZButtonCompanion;
                        bottomButton1.bindButtonData(bottomButton12, R.dimen.dimen_0);
                    }
                    ZButton bottomButton13 = retryV2BottomSheetFragment.getBottomButton1();
                    if (bottomButton13 != null) {
                        RetrySheetBottomContainer.RetryButtonData bottomButton14 = retrySheetBottomContainer.getBottomButton1();
                        // The listener captures the fragment and this container, so each new
                        // emission installs a fresh listener tied to the latest data.
                        com.zomato.ui.lib.utils.ViewUtils2.setButtonClickListener(new ClickActionListener(6, retryV2BottomSheetFragment, retrySheetBottomContainer), bottomButton13, bottomButton14);
                    }
                    ZButton bottomButton2 = retryV2BottomSheetFragment.getBottomButton2();
                    if (bottomButton2 != null) {
                        RetrySheetBottomContainer.RetryButtonData bottomButton22 = retrySheetBottomContainer.getBottomButton2();
                        ZButton.ZButtonCompanion zButtonCompanion2 = ZButton.ZButtonCompanion;
                        bottomButton2.bindButtonData(bottomButton22, R.dimen.dimen_0);
                    }
                    ZButton bottomButton23 = retryV2BottomSheetFragment.getBottomButton2();
                    if (bottomButton23 != null) {
                        RetrySheetBottomContainer.RetryButtonData bottomButton24 = retrySheetBottomContainer.getBottomButton2();
                        // The second button gets the same binding as the first, with its own
                        // listener type for its data.
                        com.zomato.ui.lib.utils.ViewUtils2.setButtonClickListener(new MultiActionClickListener(3, retryV2BottomSheetFragment, retrySheetBottomContainer), bottomButton23, bottomButton24);
                    }
                }
                return;
        }
    }
}
