/*
 * Implements Kotlin's Function0 so that one class can serve as several lazy value providers; the
 * integer fixed at construction selects which value invoke produces from the stored object. Most
 * branches read one nested piece of a view's data and return null when that data is absent. Others
 * build a toolbar listener, obtain a view model, resolve a color or a class name, or perform the
 * blocker-dismiss side effect and return Unit. Types outside 0 to 8 fall to the default branch,
 * which expects a GiftCardCustomisationFragment.
 */
package com.application.edition.commons.notification;

import androidx.lifecycle.ViewModelProvider;

import com.application.edition.paybillcart.PayBillCartFragment;
import com.application.edition.paybillcart.PayBillCartFragment.PayBillCartToolbarListener;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView;
import com.zomato.kits.zcommonscore.base.delegates.ScreenPerfMonitor;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11View;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment;
import com.zomato.walletkit.giftCard.balancePage.view.ClaimViewModelFactory;
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel;
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimViewModelContract;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplier shared by several callers; {@code type} selects which value is produced from {@code value}.
 */
public final class NotificationValueSupplier implements Function0 {
    /**
     * Fixed branch selector for invoke. Any value other than 0 to 8 reaches the default branch.
     */
    public final int type;
    public final Object value;

    public NotificationValueSupplier(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch (this.type) {
            case 0:
                NotificationBlockerFragment.Companion companion = NotificationBlockerFragment.Companion;
                NotificationBlockerHelper.Companion.getClass();
                NotificationBlockerHelper.Companion.onBlockerDismissed();
                // Notifies the helper before clearing both flags, and returns Unit because this
                // branch exists for its side effect.
                NotificationBlockerFragment notificationBlockerFragment = (NotificationBlockerFragment) obj;
                notificationBlockerFragment.getViewModel().isVisible = false;
                notificationBlockerFragment.getViewModel().isDismissed = false;
                notificationBlockerFragment.getTrackingName();
                return Unit.INSTANCE;
            case 1:
                PayBillCartFragment.Companion companion2 = PayBillCartFragment.Companion;
                // The listener holds the fragment's activity only weakly, so it does not keep the
                // activity reachable. A detached fragment yields a reference to null.
                WeakReference reference = new WeakReference<>(((PayBillCartFragment) obj).getActivity());
                return new PayBillCartToolbarListener(reference);
            case 2:
                EdImageTextSnippetDataType1 edImageTextSnippetDataType1 = ((EdImageTextSnippetView) obj).data;
                if (edImageTextSnippetDataType1 != null) {
                    return edImageTextSnippetDataType1.getBottomButton();
                }
                return null;
            case 3:
                // Uses the runtime class, so a subclass reports its own name. getCanonicalName
                // returns null for anonymous and local classes, so the result is replaced and
                // never null.
                String canonicalName = ((ScreenPerfMonitor) obj).getClass().getCanonicalName();
                return canonicalName == null ? "" : canonicalName;
            case 4:
                ZV4ImageTextSnippetDataType6 zV4ImageTextSnippetDataType6 = ((ImageTextSnippetView) obj).getSnippetData();
                if (zV4ImageTextSnippetDataType6 != null) {
                    return zV4ImageTextSnippetDataType6.getButton();
                }
                return null;
            case 5:
                MultilineTextSnippetDataType10 multilineTextSnippetDataType10 = ((MultilineTextSnippetType10View) obj).data;
                if (multilineTextSnippetDataType10 != null) {
                    return multilineTextSnippetDataType10.getBottomTag2();
                }
                return null;
            case 6:
                return ((TicketSnippetType11View) obj).getData();
            case 7:
                TipsSnippetDataType3 tipsSnippetDataType3 = ((TipsSnippetType3View) obj).getSnippetData();
                if (tipsSnippetDataType3 != null) {
                    return tipsSnippetDataType3.getResetButton();
                }
                return null;
            case 8:
                GiftCardClaimFragment.Companion giftCardClaimCompanion = GiftCardClaimFragment.Companion;
                GiftCardClaimFragment giftCardClaimFragment = (GiftCardClaimFragment) obj;
                // A ViewModelProvider scoped to the fragment returns the same view model on
                // repeated calls while the fragment's store lives. The factory builds it only the
                // first time, and the result is exposed as the claim contract type.
                return (GiftCardClaimViewModelContract) new ViewModelProvider(giftCardClaimFragment,
                        new ClaimViewModelFactory(giftCardClaimFragment)).get(GiftCardBalanceViewModel.class);
            default:
                GiftCardCustomisationFragment.Companion companion3 = GiftCardCustomisationFragment.Companion;
                // Resolves the primary background color token against the fragment's current
                // context.
                return ViewUtils2.resolveColor(((GiftCardCustomisationFragment) obj).getContext(), ColorToken.COLOR_BACKGROUND_PRIMARY);
        }
    }
}
