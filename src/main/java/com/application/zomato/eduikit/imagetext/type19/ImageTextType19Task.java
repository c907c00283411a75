/*
 * Packs fourteen small actions into one zero-argument callback, chosen by the task id and applied
 * to the target object given at construction. invoke casts the target to the type that branch
 * expects, so the id and the target must be paired correctly or a ClassCastException follows. Some
 * branches act on a view, sheet, fragment or view model and return Unit. Others walk a data object
 * and return a nested value, or null when any link is missing. The dismiss branches first check
 * that the fragment is added and that its activity is neither finishing nor destroyed.
 */
package com.application.zomato.eduikit.imagetext.type19;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.application.zomato.eduikit.base.atoms.EdToggleIconData;
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.navigation.type4.DTNavigationHeaderSnippetDataType4;
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View;
import com.application.zomato.eduikit.utils.EdBaseTrackingData;
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.quavaren.snippetregistrykt.protos.ToggleIconState;
import com.zomato.android.zcommons.bottomsheets.ActionsBottomSheet;
import com.zomato.android.zcommons.webview.helpers.WebViewHelper;
import com.zomato.android.zcommons.webview.ui.WebViewFragment;
import com.zomato.cartkit.basecart.BaseCartFragment;
import com.zomato.cartkit.basecart.CartPageData;
import com.zomato.cartkit.basecart.CartViewModel;
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.molecules.ZStepperV3;
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10Data;
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ContainerData;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet;
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.LeftContainerData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetType13View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetDataType73;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonSnippetInteraction;
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonType9Snippet;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.RatingContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardData13;
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTextType19Task implements Function0 {
    /**
     * Chooses the switch branch in invoke. Ids 0–12 have their own cases; any other value,
     * negative ones included, goes to the gift cart refresh.
     */
    public final int taskId;
    /**
     * Untyped receiver for the chosen branch; each case casts it, so its runtime type must match
     * the id. The branches for ids 2 and 3 cope with null, while those that call a method on it
     * throw NullPointerException.
     */
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ImageTextType19Task(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null in case 1 unless a toggle data object with the needed state is found.
        Object result = null;
        Object obj = this.target;
        switch (this.taskId) {
            case 0:
                // When the view has no toggle image view, the click is skipped and Unit is still
                // returned.
                DTToggleImageView dTToggleImageView = ((EdImageTextType19View) obj).toggleImageView;
                if (dTToggleImageView != null) {
                    dTToggleImageView.handleClick();
                }
                return Unit.INSTANCE;
            case 1:
                NavigationHeaderSnippetType4View navigationHeaderSnippetType4View = (NavigationHeaderSnippetType4View) obj;
                DTNavigationHeaderSnippetDataType4 currentData = navigationHeaderSnippetType4View.data;
                EdToggleIconData currentToggleIconData;
                ToggleIconState currentState;
                // Missing data or toggle data leaves currentState null, which then takes the
                // unselected path below.
                if (currentData != null && (currentToggleIconData = currentData.getToggleIconData()) != null) {
                    currentState = currentToggleIconData.getCurrentState();
                } else {
                    currentState = null;
                }
                EdToggleIconData toggleIconData = null;
                // Example: state SELECTED returns getStateSelected(), while UNSELECTED or null
                // returns getStateUnselected(). Null toggle data yields null either way.
                if (currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
                    DTNavigationHeaderSnippetDataType4 dTNavigationHeaderSnippetDataType4 = navigationHeaderSnippetType4View.data;
                    if (dTNavigationHeaderSnippetDataType4 != null) {
                        toggleIconData = dTNavigationHeaderSnippetDataType4.getToggleIconData();
                    }
                    if (toggleIconData != null) {
                        result = toggleIconData.getStateSelected();
                    }
                } else {
                    DTNavigationHeaderSnippetDataType4 dTNavigationHeaderSnippetDataType42 = navigationHeaderSnippetType4View.data;
                    if (dTNavigationHeaderSnippetDataType42 != null) {
                        toggleIconData = dTNavigationHeaderSnippetDataType42.getToggleIconData();
                    }
                    if (toggleIconData != null) {
                        result = toggleIconData.getStateUnselected();
                    }
                }
                return result;
            case 2:
                // reading the static field makes sure the class is initialized
                HomeListFragment.Companion homeListCompanion = HomeListFragment.Companion;
                // Hands the target back typed as EdBaseTrackingData; a null target yields null.
                return (EdBaseTrackingData) obj;
            case 3:
                // reading the static field makes sure the class is initialized
                int sheetInitMarker = ActionsBottomSheet.DEFAULT_LEVEL;
                // This branch accepts a null target and then simply returns Unit.
                ActionsBottomSheet actionsBottomSheet = (ActionsBottomSheet) obj;
                if (actionsBottomSheet != null) {
                    Fragment sheetFragment = actionsBottomSheet.isAdded() ? actionsBottomSheet : null;
                    if (sheetFragment != null) {
                        Activity sheetActivity = sheetFragment.getActivity();
                        if (sheetActivity != null) {
                            // Both liveness checks are evaluated because & does not short-circuit;
                            // the outcome equals that of &&.
                            boolean sheetNotFinishing = !sheetActivity.isFinishing();
                            // only when the hosting activity is still alive
                            if ((!sheetActivity.isDestroyed() & sheetNotFinishing ? sheetActivity : null) != null) {
                                actionsBottomSheet.dismissSheet();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // reading the static field makes sure the class is initialized
                WebViewFragment.Companion webViewCompanion = WebViewFragment.Companion;
                // A new WebViewHelper is built around the fragment on every call.
                return new WebViewHelper((WebViewFragment) obj);
            case 5:
                // reading the static field makes sure the class is initialized
                int cartInitMarker = BaseCartFragment.DEFAULT_INT;
                // The target must be non-null here, since isAdded is called on it without a check.
                BaseCartFragment baseCartFragment = (BaseCartFragment) obj;
                // The dismiss call is guarded the same way: the fragment must be added and
                // its activity must be alive.
                Fragment cartFragment = baseCartFragment.isAdded() ? baseCartFragment : null;
                if (cartFragment != null) {
                    Activity cartActivity = cartFragment.getActivity();
                    if (cartActivity != null) {
                        boolean cartNotFinishing = !cartActivity.isFinishing();
                        // only when the hosting activity is still alive
                        if ((!(!cartActivity.isDestroyed() & cartNotFinishing) ? null : cartActivity) != null) {
                            baseCartFragment.dismissDialog();
                        }
                    }
                }
                // Tracking does not depend on the dismiss above: it runs whenever a logger is set,
                // even if nothing was dismissed.
                if (AtomicContextHolder.logger != null) {
                    AtomicInitConfig atomicInitConfig = AtomicInitConfig.instance;
                    CartViewModel viewModel = baseCartFragment.getViewModel();
                    // A null view model or a null repository both leave pageResponse null.
                    CartPageData cartPageData = viewModel != null ? viewModel.getRepository() : null;
                    Object pageResponse = null;
                    if (cartPageData != null) {
                        pageResponse = cartPageData.getPageResponse();
                    }
                    // A page response of any other type is treated like a missing one, so the
                    // tracked data becomes null instead of failing.
                    GenericCartPageResponse genericCartPageResponse = pageResponse instanceof GenericCartPageResponse ? (GenericCartPageResponse) pageResponse : null;
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, genericCartPageResponse != null ? genericCartPageResponse.getCrossButtonData() : null, null, 14);
                }
                return Unit.INSTANCE;
            case 6:
                // reading the static field makes sure the class is initialized
                int stepperInitMarker = ZStepperV3.initMarker;
                // The int color from the app resource is boxed to Integer as the Object result.
                return ((Context) obj).getResources().getColor(ticketnew.android.ui.R.color.sushi_grey_500);
            case 7:
                // Cases 7 to 10 and 12 follow a getter chain from the view's data and return null
                // at the first missing link.
                CrystalSnippetType10Data crystalSnippetType10Data = ((CrystalSnippetType10View) obj).getCurrentData();
                if (crystalSnippetType10Data != null) {
                    return crystalSnippetType10Data.getImageData();
                }
                return null;
            case 8:
                // Three links are checked in turn: data, left container and container; any of them
                // null gives null.
                ImageCollectionSnippetType1Data imageCollectionSnippetType1Data = ((ImageCollectionType1Snippet) obj).data;
                if (imageCollectionSnippetType1Data != null) {
                    LeftContainerData leftContainerData = imageCollectionSnippetType1Data.getLeftContainerData();
                    if (leftContainerData != null) {
                        ContainerData containerData = leftContainerData.getContainerData();
                        if (containerData != null) {
                            return containerData.getImageData();
                        }
                    }
                }
                return null;
            case 9:
                V2ImageTextSnippetDataType13 v2ImageTextSnippetDataType13 = ((V2ImageTextSnippetType13View) obj).data;
                if (v2ImageTextSnippetDataType13 != null) {
                    return v2ImageTextSnippetDataType13.getRightButton();
                }
                return null;
            case 10:
                ZV3ImageTextSnippetDataType73 zV3ImageTextSnippetDataType73 = ((ZV3ImageTextSnippetView) obj).getSnippetData();
                if (zV3ImageTextSnippetDataType73 != null) {
                    return zV3ImageTextSnippetDataType73.getIconData();
                }
                return null;
            case 11:
                RadioButtonType9Snippet radioButtonType9Snippet = (RadioButtonType9Snippet) obj;
                RadioButtonSnippetInteraction radioButtonSnippetInteraction = radioButtonType9Snippet.getInteraction();
                if (radioButtonSnippetInteraction != null) {
                    // The current data is passed as it is, even when null; only a missing
                    // interaction skips the call.
                    radioButtonSnippetInteraction.onRadioButtonSnippet8TitleClicked(radioButtonType9Snippet.getCurrentData());
                }
                return Unit.INSTANCE;
            case 12:
                ZV2ResCardData13 zV2ResCardData13 = ((V2ResCardType13View) obj).getCardData();
                if (zV2ResCardData13 != null) {
                    RatingContainerData ratingContainerData = zV2ResCardData13.getRatingContainerData();
                    if (ratingContainerData != null) {
                        return ratingContainerData.getRightButton();
                    }
                }
                return null;
            // Reached by any id outside 0–12.
            default:
                // reading the static field makes sure the class is initialized
                int giftCartInitMarker = GiftCartViewModelImpl.DEFAULT_INT;
                GiftCartViewModelImpl giftCartViewModelImpl = (GiftCartViewModelImpl) obj;
                // Passes null to onRefresh, then returns Unit whatever the refresh does.
                giftCartViewModelImpl.onRefresh(null);
                return Unit.INSTANCE;
        }
    }
}
