/*
 * Zero-argument function whose kind, fixed at construction, selects one of thirteen branches. Each
 * branch casts the single stored target to the type it expects. Several branches read a nested
 * value off a view or data object and return null when a link in the chain is missing. The rest
 * build helpers (the scratch card action handler for kind 0, a TimerController), mark a scratch
 * completed, compute dimensions, delegate to ZStepperV2, or dismiss a bottom sheet. A kind that
 * does not match its target throws ClassCastException.
 */
package com.application.edition.commons.scratchCard;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.utils.TimerController;
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View;
import com.application.zomato.eduikit.footer.snippet.type1.FooterSnippetDataType1;
import com.application.zomato.gooutandroid.mdp.MDPFragment;
import com.quavaren.snippetregistrykt.protos.ApiCommonData;
import com.quavaren.snippetregistrykt.protos.MDPResponse;
import com.zomato.android.zcommons.aerobar.AeroBarData;
import com.zomato.android.zcommons.aerobar.RecommendationsAeroBarView;
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModel;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1;
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.RatingContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardData16;
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4SnippetView;
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScratchCardProvider implements Function0 {
    /**
     * Values 0 to 11 pick a case; any other value, including a negative one, dismisses a
     * ZMoneyBottomSheet.
     */
    public final /* synthetic */ int kind;
    /**
     * The type this must have depends on kind; for example, kind 6 needs a Context and kind 0
     * needs a ScratchCardFragment.
     */
    public final /* synthetic */ Object target;

    @Override
    public final Object invoke() {
        // pageType is filled only by kind 2. obj stays null unless a branch assigns it, and it
        // serves as the shared null result.
        String pageType = null;
        Object obj = null;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ScratchCardFragment.Companion companion = ScratchCardFragment.Companion;
                FragmentActivity activity = ((ScratchCardFragment) target).getActivity();
                // The handler gets only a weak reference, so it does not keep the activity alive;
                // a null activity (fragment not attached) is wrapped as is.
                WeakReference weakReference = new WeakReference<>(activity);
                return new ScratchCardFragment.ScratchCardActionHandler(weakReference);
            }
            case 1: {
                FooterSnippetDataType1 footerSnippetDataType1 = ((DTFooterSnippetType1View) target).data;
                // Returns the top container data, or null when the view has no data.
                return footerSnippetDataType1 != null ? footerSnippetDataType1.getTopContainerData() : obj;
            }
            case 2: {
                MDPFragment.Companion companion = MDPFragment.Companion;
                MDPFragment mDPFragment = (MDPFragment) target;
                FragmentActivity activity = mDPFragment.getActivity();
                WeakReference weakReference = new WeakReference<>(activity);
                MDPResponse mDPResponse = mDPFragment.getViewModel().getResponse();
                // pageType stays null unless both the response and its common data exist. For
                // example, a response without api_common_data gives a TimerController with a null
                // page type.
                if (mDPResponse != null) {
                    ApiCommonData api_common_data = mDPResponse.getApi_common_data();
                    if (api_common_data != null) {
                        pageType = api_common_data.getPage_type();
                        obj = pageType;
                    }
                }
                UniversalAdapter adapter = mDPFragment.getTopRvAdapter();
                // The adapter is held weakly like the activity, so the timer does not keep it
                // reachable.
                WeakReference adapterReference = new WeakReference<>(adapter);
                return new TimerController(weakReference, pageType, adapterReference, null, null);
            }
            case 3: {
                int marker = RecommendationsAeroBarView.INIT_MARKER;
                AeroBarData currentData = ((RecommendationsAeroBarView) target).getCurrentData();
                // Returns the current data's negative action, or null when the bar has no data.
                return currentData != null ? currentData.getNegativeActionData() : obj;
            }
            // Sets scratchCompleted to TRUE on the target view model and returns Unit.
            case 4:
                ((DetailedScratchCardViewModel) target).scratchCompleted.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Delegates entirely to ZStepperV2.provideValue for this stepper.
                return ZStepperV2.provideValue((ZStepperV2) target);
            case 6: {
                int marker = ZStepperV4.INIT_MARKER;
                // Resolves the large stepper height in pixels, using the target as the Context.
                return androidx.core.text.DimensionLookup.pixelSize(ticketnew.android.ui.R.dimen.v2_stepper_height_large, (Context) target);
            }
            case 7: {
                CrystalHeaderBannerView crystalHeaderBannerView = (CrystalHeaderBannerView) target;
                CrystalHeaderBannerDataType1 crystalHeaderBannerDataType1 = crystalHeaderBannerView.data;
                Object buttonData;
                // Prefers the banner's button data and otherwise returns the banner data itself.
                // For example, data present but button null returns the data; data null returns
                // null.
                if (crystalHeaderBannerDataType1 != null) {
                    buttonData = crystalHeaderBannerDataType1.getButtonData();
                    if (buttonData != null) {
                        return buttonData;
                    }
                }
                buttonData = crystalHeaderBannerView.data;
                return buttonData;
            }
            case 8: {
                int marker = V2ImageTextSnippetView.DEFAULT_VALUE;
                // Returns the extra spacing dimension as a pixel offset from the view's resources.
                return ((V2ImageTextSnippetView) target).getResources()
                        .getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
            }
            case 9: {
                V3ImageTextSnippetDataType54 v3ImageTextSnippetDataType54 = ((V3ImageTextSnippetType54View) target).getCurrentData();
                // Walks data, then bottom container, then button data, returning null at the first
                // missing link.
                if (v3ImageTextSnippetDataType54 != null) {
                    V3ImageTextSnippetDataType54.BottomContainerData bottomContainer = v3ImageTextSnippetDataType54
                            .getBottomContainer();
                    if (bottomContainer != null) {
                        obj = bottomContainer.getButtonData();
                    }
                }
                return obj;
            }
            case 10: {
                ZV2ResCardData16 zV2ResCardData16 = ((ResCardV2Type16Holder) target).getCardData();
                // Walks card data, then rating container, then button data, returning null at the
                // first missing link.
                if (zV2ResCardData16 != null) {
                    RatingContainerData ratingContainerData = zV2ResCardData16.getRatingContainerData();
                    if (ratingContainerData != null) {
                        obj = ratingContainerData.getButtonData();
                    }
                }
                return obj;
            }
            case 11: {
                int marker = TooltipType4SnippetView.DEFAULT_VALUE;
                ActionItemData clickAction = ((RadioButtonItems) target).getClickAction();
                Object actionData;
                if (clickAction != null) {
                    actionData = clickAction.getActionData();
                } else {
                    actionData = null;
                }
                // Only an action whose payload is a ButtonData is returned; a null action, a null
                // payload or any other payload type yields null.
                return actionData instanceof ButtonData ? (ButtonData) actionData : obj;
            }
            // Dismisses the target bottom sheet and returns Unit.
            default: {
                ZMoneyBottomSheet.Companion companion = ZMoneyBottomSheet.Companion;
                ((ZMoneyBottomSheet) target).dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order is target, then kind.
     */
    public /* synthetic */ ScratchCardProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
