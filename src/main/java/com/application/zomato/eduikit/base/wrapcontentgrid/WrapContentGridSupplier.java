/*
 * Acts as a deferred factory for ten target types: the constructor stores a target and an id, and
 * invoke casts the target by id and either returns part of its state or builds an object around
 * it. Ids 0 to 8 have their own case, and any other id falls to the restaurant card case. A target
 * whose type does not match its id fails with ClassCastException only when invoke runs. Several
 * branches walk a chain of nullable getters and return null as soon as one link is missing.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid;

import android.content.Context;

import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetDataType16;
import com.application.zomato.eduikit.imagetext.type16.ImageTextType16ViewHolder;
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsFragment;
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsFragment.DeleteAccountActionHandler;
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepoImpl;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ImageTextV3Type40Snippet;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistoryType1Snippet;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.RatingContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.BottomContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17Data;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

// Shared Function0 implementation; id selects which value is produced for the target object.
public final class WrapContentGridSupplier implements Function0 {
    public final int id;
    public final Object target;

    public WrapContentGridSupplier(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared null fallback for the chained button lookups of ids 1, 8 and the default.
        ButtonData buttonData = null;
        switch (this.id) {
            case 0:
                // init sets the view's own adapter on its recycler view.
                return ((WrapContentGridView) this.target).getRecyclerView().getAdapter();
            case 1:
                // A null data field gives null rather than a button.
                EdImageTextSnippetDataType16 edImageTextSnippetDataType16 = ((ImageTextType16ViewHolder) this.target).data;
                if (edImageTextSnippetDataType16 != null) {
                    buttonData = edImageTextSnippetDataType16.getRightButton();
                }
                return buttonData;
            case 2:
                AccountSettingsFragment.Companion companion = AccountSettingsFragment.Companion;
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this.target;
                // The handler keeps the fragment directly but holds its activity only through a
                // WeakReference taken when invoke runs. If the fragment is not attached at that
                // moment, getActivity gives null and the reference holds null.
                return new DeleteAccountActionHandler(accountSettingsFragment, new WeakReference(accountSettingsFragment.getActivity()));
            case 3:
                TrBookingFragment.Companion bookingCompanion = TrBookingFragment.Companion;
                // A new network service and a new repo are created on every call.
                // CrystalBillboardSupplier id 5 returns the same kind of service without wrapping
                // it.
                TrBookingFragment trBookingFragment = (TrBookingFragment) this.target;
                // The repo is built around the fragment's own network service.
                return new TrBookingRepoImpl(trBookingFragment.createNetworkService());
            case 4:
                int stepperInit = ZStepperV2.INIT_MARKER;
                // Here the target must be a Context rather than a view. CrystalBillboardSupplier
                // id 6 does the same lookup for the medium stepper width.
                return androidx.core.text.DimensionLookup.pixelSize(R.dimen.v2_stepper_width_small, (Context) this.target);
            case 5:
                return ((InteractiveSnippetType6View) this.target).getCurrentItems();
            case 6:
                return ((ImageTextV3Type40Snippet) this.target).getSnippetData();
            case 7:
                int orderHistoryInit = OrderHistoryType1Snippet.DEFAULT_INT;
                // The string is looked up from the snippet's resources on every call, so it
                // follows the current configuration's locale.
                return ((OrderHistoryType1Snippet) this.target).getResources().getString(R.string.expandable_tail_text);
            case 8:
                ZV2ResCardData12 zV2ResCardData12 = ((ResCardType12View) this.target).getCardData();
                if (zV2ResCardData12 != null) {
                    RatingContainerData ratingContainerData = zV2ResCardData12.getRatingContainerData();
                    if (ratingContainerData != null) {
                        // Walks from the card data to the rating container to its right button. A
                        // missing link returns null.
                        buttonData = ratingContainerData.getRightButton();
                    }
                }
                return buttonData;
            default:
                // Any id not listed above lands here, and the target must then be a type 17
                // restaurant card. A missing card data or bottom container yields null.
                ZV2RestaurantCardType17Data zV2RestaurantCardType17Data = ((ZV2RestaurantCardType17) this.target).getCardData();
                if (zV2RestaurantCardType17Data != null) {
                    BottomContainerData bottomContainerData = zV2RestaurantCardType17Data.getBottomContainer();
                    if (bottomContainerData != null) {
                        buttonData = bottomContainerData.getButtonData();
                    }
                }
                return buttonData;
        }
    }
}
