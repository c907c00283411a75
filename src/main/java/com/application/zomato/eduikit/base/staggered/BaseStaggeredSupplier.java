/*
 * Serves as one deferred supplier for thirteen unrelated targets: each instance holds a target
 * object and an id, and invoke casts the target to the type that id expects and then either
 * returns a value read or built from it or performs a side effect. Ids 0 to 11 have their own
 * cases, and every other id, including negatives, falls to the gift card claim case. A target
 * whose type does not match its id fails with ClassCastException only when invoke runs, not at
 * construction. Nothing is cached, so each call recomputes its value or repeats its effect.
 */
package com.application.zomato.eduikit.base.staggered;

import android.content.Context;
import android.os.Bundle;

import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1;
import com.jalmevel.dining.respage.EdResPageActivity;
import com.jalmevel.dining.respage.EdResPageFragment;
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment;
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModelV2;
import com.zomato.android.zcommons.utils.DownloadCompleteReceiver;
import com.zomato.dining.resPageV2.ResPageV2InitModel;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetDataType15;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetType15View;
import com.zomato.ui.lib.organisms.snippets.onboarding.InputSnippetTypeFieldsData;
import com.zomato.ui.lib.organisms.snippets.onboarding.InputSnippetTypeFieldsVH;
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1;
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6View;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

// Shared Function0 implementation; id selects which value is produced for the target object.
public final class BaseStaggeredSupplier implements Function0 {
    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int id;
    /**
     * Cast anew on each invoke. A null target passes the cast but fails on the first member access
     * in every branch except id 2, which simply returns null.
     */
    public final Object target;

    public BaseStaggeredSupplier(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null when a nested lookup finds a missing link, so callers of ids 0, 8, 11 and the
        // default must handle a null result.
        Object result = null;
        switch (this.id) {
            case 0:
                List list = ((DTHorizontalStaggeredView) this.target).list;
                if (list != null) {
                    // With a null list no adapter is made and null is returned. A non-null list,
                    // even an empty one, gets a new UniversalAdapter on every call.
                    result = new UniversalAdapter(list);
                }
                return result;
            case 1:
                DTToggleImageView dTToggleImageView = ((ContainerSnippetType1) this.target).toggleImageView;
                if (dTToggleImageView != null) {
                    // The click is forwarded only when the toggle exists. Unit is returned either
                    // way, so the caller cannot tell whether the click happened.
                    dTToggleImageView.handleClick();
                }
                return Unit.INSTANCE;
            case 2:
                int navigationInit = EdNavigationHeaderSnippetType1.DEFAULT_INDEX;
                // Returns the target itself, so this id only defers handing out an IconData that
                // was captured at construction.
                return (IconData) this.target;
            case 3:
                EdResPageActivity.Companion companion = EdResPageActivity.Companion;
                EdResPageFragment.Companion fragmentCompanion = EdResPageFragment.Companion;
                ResPageV2InitModel initModel = ((EdResPageActivity) this.target).getInitModel();
                EdResPageFragment edResPageFragment = new EdResPageFragment();
                Bundle bundle = new Bundle();
                // The init model is read from the activity when invoke runs, not when the supplier
                // is built, and it is stored under init_model. A new fragment is created on every
                // call.
                bundle.putSerializable("init_model", initModel);
                edResPageFragment.setArguments(bundle);
                return edResPageFragment;
            case 4:
                int listingInit = GenericListingFragment.CLASS_INIT;
                // Each call builds a separate receiver around the same fragment.
                return new DownloadCompleteReceiver((GenericListingFragment) this.target);
            case 5:
                ((DetailedScratchCardViewModelV2) this.target).getCardFlagLD().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                int stepperInit = ZStepperV4.DEFAULT_VALUE;
                // getDimension returns the resource already converted to pixels as a float, which
                // is then boxed into a Float. For example, a size defined in sp is multiplied by
                // the display's scaled density.
                return Float.valueOf(((Context) this.target).getResources().getDimension(R.dimen.sushi_textsize_100));
            case 7:
                return CarouselGalleryView.provideLazyValue((CarouselGalleryView) this.target);
            case 8:
                V4ImageTextSnippetDataType15 v4ImageTextSnippetDataType15 = ((V4ImageTextSnippetType15View) this.target).getData();
                if (v4ImageTextSnippetDataType15 != null) {
                    V4ImageTextSnippetDataType15.Type15MiddleContainer middleContainer = v4ImageTextSnippetDataType15.getMiddleContainer();
                    if (middleContainer != null) {
                        // Walks from the data to the middle container to the bottom button. A null
                        // at any level gives null.
                        result = middleContainer.getBottomButton();
                    }
                }
                return result;
            case 9:
                InputSnippetTypeFieldsData inputSnippetTypeFieldsData = ((InputSnippetTypeFieldsVH) this.target).data;
                return inputSnippetTypeFieldsData != null ? inputSnippetTypeFieldsData.getBottomButton() : null;
            case 10:
                int progressInit = ProgressCircleSnippetType1.ZERO;
                // The bar is looked up by id on every call. If no child has the id pb_circle, the
                // result is null.
                return (ZProgressBar) ((ProgressCircleSnippetType1) this.target).findViewById(R.id.pb_circle);
            case 11:
                TicketSnippetType6Data ticketSnippetType6Data = ((TicketSnippetType6View) this.target).getSnippetData();
                if (ticketSnippetType6Data != null) {
                    result = ticketSnippetType6Data.getBottomContainerData();
                }
                return result;
            default:
                // Walks from the action button to the inner button to its current data. A null at
                // any step leaves the result null.
                ZButtonWithLoader buttonWithLoader = ((GiftCardClaimFragmentV2) this.target).getActionButton();
                if (buttonWithLoader != null) {
                    ZButton button = buttonWithLoader.getButton();
                    if (button != null) {
                        result = button.getCurrentData();
                    }
                }
                return result;
        }
    }
}
