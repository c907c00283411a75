/*
 * One observer class serves several screens. The id fixed at construction picks the branch
 * onChanged runs, and the stored target and incoming value are cast to that branch's types, so
 * each id must be paired with a matching target. Ids 0, 1 and 3 pass the value to the target's
 * invoke, and id 2 tracks a refresh visit on a dining status page. Ids 4 and 5 fill a button or a
 * snackbar in wallet fragments, and any other id runs a payment option click action.
 */
package com.zomato.android.zcommons.filters.bottomsheet;

import android.content.Context;
import android.view.View;

import com.application.edition.login.ui.fragment.MultiActionCallback;
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData;
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity;
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData;
import com.zomato.chatsdk.chatuikit.atoms.ChatActionClickListener;
import com.zomato.commons.events.Event;
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment;
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusPageViewModel;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.utils.ThemeManager;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment;
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment;
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import payments.zomato.paymentkit.clickActions.ClickActionHandler;
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;

import ticketnew.android.ui.R;

public final class FiltersBottomSheetObserver implements TypedObserver {
    /**
     * Branch selector, read on every change.
     */
    public final int id;
    /**
     * Object the branch acts on; its runtime type must match the cast in the branch the id
     * selects.
     */
    public final Object target;

    public FiltersBottomSheetObserver(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // com.zomato.lifecycle.TypedObserver
    public final void onChanged(Object value) {
        // Stays null unless the event carries RefreshPageData, and a null page makes the check
        // below fail.
        String page = null;
        // Set only once a snackbar has been filled; a non-null value ends branch 5 early and skips
        // the fallback below.
        Object shownSnackbar = null;
        Object target = this.target;
        switch (this.id) {
            case 0:
                FiltersBottomSheet.Companion companion = FiltersBottomSheet.Companion;
                ((MultiActionCallback) target).invoke(value);
                return;
            case 1:
                DetailedScratchCardActivity.Companion detailedScratchCardCompanion = DetailedScratchCardActivity.Companion;
                ((MultiActionCallback) target).invoke(value);
                return;
            case 2:
                Event event = (Event) value;
                ZPayDiningStatusFragment.Companion companion2 = ZPayDiningStatusFragment.Companion;
                Object eventData = event.getData();
                RefreshPageData refreshPageData = eventData instanceof RefreshPageData ? (RefreshPageData) eventData : null;
                if (refreshPageData != null) {
                    page = refreshPageData.getPage();
                }
                // Case-sensitive comparison (ignoreCase false); a null page compares unequal, so
                // only this exact page string logs the visit.
                if (StringsKt.equals(page, "refresh_event_card_scratched", false)) {
                    ZPayDiningStatusPageViewModel zPayDiningStatusPageViewModel = ((ZPayDiningStatusFragment) target).viewModel;
                    if (zPayDiningStatusPageViewModel != null) {
                        // The tracked map has a single entry, page_visit to REFRESH; a missing
                        // view model skips tracking.
                        zPayDiningStatusPageViewModel.trackEvent(MapsKt.mapOf(new Pair<>("page_visit", "REFRESH")));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                GiftCartFragment.Companion companion3 = GiftCartFragment.Companion;
                ((MultiActionCallback) target).invoke(value);
                return;
            case 4:
                NavigationHeaderData navigationHeaderData = (NavigationHeaderData) value;
                ZomatoMoneyIntroPageFragment.Companion companion4 = ZomatoMoneyIntroPageFragment.Companion;
                // Only the first right button is used; a null header, a null list or no item at
                // index 0 leaves the button unchanged.
                if (navigationHeaderData != null) {
                    ZomatoMoneyIntroPageFragment introFragment = (ZomatoMoneyIntroPageFragment) target;
                    List<ZButtonFontWithBadgeCountData> rightButtons = navigationHeaderData.getRightButtons();
                    if (rightButtons != null) {
                        ZButtonFontWithBadgeCountData data = (ZButtonFontWithBadgeCountData) ViewUtils3.getListItemOrNull(0, rightButtons);
                        if (data != null) {
                            ZButton zButton = introFragment.getButton();
                            if (zButton != null) {
                                // Data and click listener are set through two separate getButton
                                // reads, each null-checked, so a missing button skips both.
                                zButton.setButtonData(data, R.dimen.sushi_spacing_micro);
                            }
                            View buttonView = introFragment.getButton();
                            if (buttonView != null) {
                                buttonView.setOnClickListener(new ChatActionClickListener(5, introFragment, data));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // A non-null snackbar payload hides the shadow, shows the snackbar and fills it; a
                // null payload goes straight to the fallback.
                SnackbarSnippetDataType3 snackbarSnippetDataType3 = (SnackbarSnippetDataType3) value;
                ZWalletCartFragment walletCartFragment = (ZWalletCartFragment) target;
                if (snackbarSnippetDataType3 != null) {
                    View view = walletCartFragment.getBgShadow();
                    if (view != null) {
                        // Gone (8) removes the shadow from layout while the snackbar is made
                        // visible (0).
                        view.setVisibility(8);
                    }
                    View view2 = walletCartFragment.getSnackbar();
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    SnackbarSnippetType3 snackbarSnippetType3 = walletCartFragment.getSnackbar();
                    if (snackbarSnippetType3 != null) {
                        snackbarSnippetType3.setData(snackbarSnippetDataType3);
                    }
                    SnackbarSnippetType3 snackbarSnippetType32 = walletCartFragment.getSnackbar();
                    if (snackbarSnippetType32 != null) {
                        View bottomSeparator = snackbarSnippetType32.getBottomSeparator();
                        if (bottomSeparator != null) {
                            // Invisible (4) hides the separator but keeps its layout space, unlike
                            // gone (8) used elsewhere here.
                            bottomSeparator.setVisibility(4);
                        }
                        ViewUtils2.setViewSize(snackbarSnippetType32, null, null);
                        shownSnackbar = snackbarSnippetType32;
                    }
                    // shownSnackbar is still null here only when the fragment has no snackbar
                    // view. The fallback then runs, which shows the shadow again in light theme.
                    if (shownSnackbar != null) {
                        return;
                    }
                } else {
                    ZWalletCartFragment.Companion companion5 = ZWalletCartFragment.Companion;
                }
                // No snackbar to show: the shadow stays hidden in dark theme
                if (ThemeManager.isDarkTheme()) {
                    View view3 = walletCartFragment.getBgShadow();
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                } else {
                    View view4 = walletCartFragment.getBgShadow();
                    if (view4 != null) {
                        view4.setVisibility(0);
                    }
                }
                // The fallback always hides the snackbar view, whichever theme applied.
                View view5 = walletCartFragment.getSnackbar();
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                Unit unit = Unit.INSTANCE;
                return;
            default:
                // The action runs through ClickActionHandler with the fragment's context and view
                // model. A detached fragment, whose context is null, drops the action.
                ActionItemData actionItemData = (ActionItemData) value;
                PaymentOptionsFragment.Companion companion6 = PaymentOptionsFragment.Companion;
                PaymentOptionsFragment paymentOptionsFragment = (PaymentOptionsFragment) target;
                Context context = paymentOptionsFragment.getContext();
                if (context != null) {
                    ClickActionHandler.INSTANCE.handleAction(context, actionItemData, paymentOptionsFragment.getViewModel(), null, false);
                    return;
                }
                return;
        }
    }
}
