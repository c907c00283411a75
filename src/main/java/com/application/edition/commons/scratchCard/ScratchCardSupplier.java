/*
 * Zero-argument function whose kind, fixed at construction, selects one of thirteen branches. Each
 * branch casts the single stored target to the type it needs. Kind 0 hands the target back as
 * ButtonData for the scratch card fragment. The other branches do one of four things: read a
 * nested value off a snippet view, returning null when a link is missing; obtain ViewModels
 * through ViewModelProvider, which returns the same instance for the same owner; wrap the
 * application object in a new callbacks object; or resolve a dimension from a Context.
 */
package com.application.edition.commons.scratchCard;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.base.atoms.EdToggleIconData;
import com.application.zomato.eduikit.mediasnippet.type3.DTMediaSnippetDataType3;
import com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3View;
import com.application.zomato.eduikit.textsnippet.type7.EdTextSnippetDataType7;
import com.application.zomato.eduikit.textsnippet.type7.TextSnippetType7View;
import com.application.zomato.gooutandroid.DistrictApp;
import com.application.zomato.gooutandroid.DistrictApp.AppsFlyerCallbacks;
import com.quavaren.snippetregistrykt.protos.ToggleIconState;
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet;
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetViewModel;
import com.zomato.dining.search.source.curators.DiningSearchResultCurator;
import com.zomato.dining.search.view.DiningSearchV14Activity;
import com.zomato.dining.search.view.DiningSearchV14Fragment;
import com.zomato.dining.search.view.DiningSearchV14FragmentInteractionProvider;
import com.zomato.dining.search.viewmodels.DiningSearchViewModel;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View;
import com.zomato.ui.lib.organisms.snippets.inforail.type19.RatingContainerView;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardData16;
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScratchCardSupplier implements Function0 {
    /**
     * Values 0 to 11 pick a case; any other value reads a toggle snippet's title suffix icon.
     */
    public final /* synthetic */ int kind;
    /**
     * Cast per branch; a target that does not match kind throws ClassCastException.
     */
    public final /* synthetic */ Object target;

    @Override
    public final Object invoke() {
        // Holds the result for kind 1 and the default branch, and elsewhere is the null returned
        // when data is missing.
        BaseTrackingData data = null;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ScratchCardFragment.Companion companion = ScratchCardFragment.Companion;
                // Returns the target unchanged; the cast only checks that it is a ButtonData or
                // null.
                return (ButtonData) target;
            }
            case 1: {
                MediaSnippetType3View mediaSnippetType3View = (MediaSnippetType3View) target;
                DTMediaSnippetDataType3 dTMediaSnippetDataType3 = mediaSnippetType3View.getSnippetData();
                EdToggleIconData toggleIconData;
                ToggleIconState currentState;
                // The selected-state payload is used only when the toggle is currently SELECTED;
                // missing data, a missing toggle or any other state takes the unselected branch.
                // For example, SELECTED returns getStateSelected(), while null snippet data
                // returns null because the else branch finds no data either.
                if (dTMediaSnippetDataType3 != null && (toggleIconData = dTMediaSnippetDataType3.getToggleIconData()) != null) {
                    currentState = toggleIconData.getCurrentState();
                } else {
                    currentState = null;
                }
                if (currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
                    DTMediaSnippetDataType3 snippetData = mediaSnippetType3View.getSnippetData();
                    if (snippetData != null) {
                        EdToggleIconData toggleIconData2 = snippetData.getToggleIconData();
                        if (toggleIconData2 != null) {
                            data = toggleIconData2.getStateSelected();
                        }
                    }
                } else {
                    DTMediaSnippetDataType3 snippetData2 = mediaSnippetType3View.getSnippetData();
                    if (snippetData2 != null) {
                        EdToggleIconData toggleIconData3 = snippetData2.getToggleIconData();
                        if (toggleIconData3 != null) {
                            data = toggleIconData3.getStateUnselected();
                        }
                    }
                }
                return data;
            }
            case 2: {
                EdTextSnippetDataType7 edTextSnippetDataType7 = ((TextSnippetType7View) target).data;
                // Returns the snippet's button data, or null when the view has no data.
                return edTextSnippetDataType7 != null ? edTextSnippetDataType7.getButtonData() : data;
            }
            case 3: {
                int marker = DistrictApp.INIT_MARKER;
                DistrictApp districtApp = (DistrictApp) target;
                // Builds a new callbacks object bound to the application target on each call.
                return new AppsFlyerCallbacks(districtApp);
            }
            case 4: {
                BaseOTPBottomSheet.Companion companion = BaseOTPBottomSheet.Companion;
                BaseOTPBottomSheet sheet = (BaseOTPBottomSheet) target;
                // Scoped to the bottom sheet: repeated calls for the same sheet return the same
                // OtpBottomSheetViewModel, created with the sheet's default factory.
                return (OtpBottomSheetViewModel) new ViewModelProvider(sheet).get(OtpBottomSheetViewModel.class);
            }
            case 5: {
                DiningSearchV14Fragment.Companion companion = DiningSearchV14Fragment.Companion;
                DiningSearchV14Fragment diningSearchV14Fragment = (DiningSearchV14Fragment) target;
                diningSearchV14Fragment.getClass();
                // Gathers the factory inputs: the fragment's init model, a fresh result curator, a
                // weak reference to the fragment and an interaction provider bound to its
                // activity.
                DiningSearchV14Activity.InitModel initModel = diningSearchV14Fragment.getInitModel();
                DiningSearchResultCurator diningSearchResultCurator = new DiningSearchResultCurator();
                // Held weakly so the view model does not keep the fragment reachable.
                WeakReference weakReference = new WeakReference<>(diningSearchV14Fragment);
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must run after attach.
                FragmentActivity activity = diningSearchV14Fragment.requireActivity();
                DiningSearchV14FragmentInteractionProvider viewModelImpl = new DiningSearchV14FragmentInteractionProvider(
                        diningSearchV14Fragment, activity);
                DiningSearchViewModel.Factory factory = new DiningSearchViewModel.Factory(initModel,
                        diningSearchResultCurator, weakReference, viewModelImpl);
                // The factory is used only when no DiningSearchViewModel exists yet for this
                // fragment; later calls return the stored instance and ignore the new factory
                // inputs.
                return (DiningSearchViewModel) new ViewModelProvider(diningSearchV14Fragment, factory)
                        .get(DiningSearchViewModel.class);
            }
            case 6: {
                int marker = ZStepperV2.INIT_MARKER;
                // Returns the small stepper corner radius as a float, using the target as the
                // Context.
                return (float) ViewUtils2.getDimen(ticketnew.android.ui.R.dimen.stepper_small_corner_radius, (Context) target);
            }
            // Kinds 7 and 8 return the view's value as is, which may be null.
            case 7:
                return ((AccordionSnippetType17View) target).getSnippetData();
            case 8:
                return ((RatingContainerView) target).getRatingItem();
            case 9: {
                MultilineTextSnippetDataType3 multilineTextSnippetDataType3 = ((MultilineTextSnippetType3View) target).currentData;
                // Returns the snippet's button, or null when the view has no current data.
                return multilineTextSnippetDataType3 != null ? multilineTextSnippetDataType3.getButton() : data;
            }
            case 10: {
                ZV2ResCardData11 zV2ResCardData11 = ((RescardV2Type11Snippet) target).getCurrentData();
                // Returns the expandable container of the card's current data, or null when there
                // is no data.
                return zV2ResCardData11 != null ? zV2ResCardData11.getExpandableContainerData() : data;
            }
            case 11: {
                ZV2ResCardData16 zV2ResCardData16 = ((ResCardV2Type16Holder) target).getCardData();
                // Returns the info container of the card data, or null when there is no card data.
                return zV2ResCardData16 != null ? zV2ResCardData16.getInfoContainerData() : data;
            }
            default: {
                ToggleSnippetDataType1 toggleSnippetDataType1 = ((ToggleSnippetView) target).getSnippetData();
                // Walks snippet data, then title, then suffix icon; a null at any link returns
                // null.
                if (toggleSnippetDataType1 != null) {
                    TextData titleData = toggleSnippetDataType1.getTitleData();
                    if (titleData != null) {
                        data = titleData.getSuffixIcon();
                    }
                }
                return data;
            }
        }
    }

    /**
     * Argument order is target, then kind.
     */
    public /* synthetic */ ScratchCardSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
