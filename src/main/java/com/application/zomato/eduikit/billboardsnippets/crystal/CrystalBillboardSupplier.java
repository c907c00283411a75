/*
 * Resolves fifteen id-selected values lazily from a stored target. Ids 0 to 13 each cast the
 * target to one type, and any other id casts it to the gift card balance view model and starts a
 * claim fetch. Most branches read a button, data object or adapter from the target at call time,
 * while a few build helpers such as a QR scan repository or a payment helper. Nothing is cached,
 * so every invoke repeats the work. A target that does not match its id fails with
 * ClassCastException only when invoke runs.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal;

import android.content.Context;

import com.application.zomato.eduikit.container.type2.ContainerSnippetType2;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment;
import com.zomato.android.zcommons.qrscan.network.QRScanRepoImpl;
import com.zomato.android.zcommons.qrscan.view.QRScanFragment;
import com.zomato.cartkit.genericcartV2.GenericCartFragment;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.snippets.KeyboardFooterData;
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View;
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetType16View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ImageTextSnippetType66View;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistoryType1Snippet;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17Data;
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30;
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

// Shared Function0 implementation; id selects which value is produced for the target object.
public final class CrystalBillboardSupplier implements Function0 {
    public final int id;
    public final Object target;

    public CrystalBillboardSupplier(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Null fallback returned by the ternaries of ids 0, 9, 12 and 13 when the data object is
        // missing.
        ButtonData buttonData = null;
        switch (this.id) {
            case 0:
                EdCrystalBillBoardSnippetData edCrystalBillBoardSnippetData = ((CrystalBillBoardSnippetView) this.target).data;
                return edCrystalBillBoardSnippetData != null ? edCrystalBillBoardSnippetData.getButtonData() : buttonData;
            case 1:
                return ((ContainerSnippetType2) this.target).getToggleData();
            case 2:
                HomeListGenericHeaderFragment.Companion companion = HomeListGenericHeaderFragment.Companion;
                // A new adapter is created on every invoke, so two calls give two separate
                // adapters.
                return ((HomeListGenericHeaderFragment) this.target).createAdapter();
            case 3:
                QRScanFragment fragment = (QRScanFragment) this.target;
                // Reads initModel at call time; supplying this late lets the fragment finish
                // setting it first.
                return new QRScanRepoImpl(fragment.getInitModel(), fragment.getRepository());
            case 4:
                GenericCartFragment.Companion cartCompanion = GenericCartFragment.Companion;
                // Each call creates a separate payment helper.
                return ((GenericCartFragment) this.target).createPaymentHelper();
            case 5:
                TrBookingFragment.Companion bookingCompanion = TrBookingFragment.Companion;
                // This is the same factory that WrapContentGridSupplier id 3 wraps in a booking
                // repo; here the service is returned on its own.
                return ((TrBookingFragment) this.target).createNetworkService();
            case 6:
                int stepperInit = ZStepperV2.INIT_MARKER;
                return androidx.core.text.DimensionLookup.pixelSize(R.dimen.v2_stepper_width_medium, (Context) this.target);
            case 7:
                int footerInit = KeyboardFooterView.DEFAULT_ORIENTATION;
                // The target is the footer data itself, so this id only defers reading its first
                // button.
                return ((KeyboardFooterData) this.target).getButton1Data();
            case 8:
                return ((InteractiveSnippetType6View) this.target).getCurrentItems();
            case 9:
                V3ImageTextSnippetDataType16 v3ImageTextSnippetDataType16 = ((V3ImageTextSnippetType16View) this.target).data;
                return v3ImageTextSnippetDataType16 != null ? v3ImageTextSnippetDataType16.getButtonData() : buttonData;
            case 10:
                // Returns the public field exactly as it is, null included.
                return ((ImageTextSnippetType66View) this.target).data;
            case 11:
                return ((OrderHistoryType1Snippet) this.target).getData();
            case 12:
                ZV2RestaurantCardType17Data zV2RestaurantCardType17Data = ((ZV2RestaurantCardType17) this.target).getCardData();
                return zV2RestaurantCardType17Data != null ? zV2RestaurantCardType17Data.getBottomButton() : buttonData;
            case 13:
                ImageTextSnippetDataType30 imageTextSnippetDataType30 = ((ImageTextViewRendererType30.ImageTextViewHolder) this.target).getBoundData();
                // Reads the bound data from the view holder. A holder with no bound data gives
                // null.
                return imageTextSnippetDataType30 != null ? imageTextSnippetDataType30.getRightButton() : buttonData;
            default:
                ((GiftCardBalanceViewModel) this.target).fetchClaimGiftCardApiData(null);
                return Unit.INSTANCE;
        }
    }
}
