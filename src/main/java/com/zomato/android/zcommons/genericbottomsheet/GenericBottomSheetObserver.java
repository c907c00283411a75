/*
 * Routes a value emitted by an observed stream to one of several targets, chosen by the kind fixed
 * at construction. Kinds 0 to 5 pass the value unchanged to a handler target, kind 6 fills the
 * title and subtitle of a money bottom sheet from a top container, and any other kind turns a
 * payment page result into a retry intent. That intent first goes to the retry fragment's view
 * model and then, when the fragment is still attached to a live activity, becomes that activity's
 * result before the activity finishes.
 */
package com.zomato.android.zcommons.genericbottomsheet;

import android.app.Activity;
import android.content.Intent;

import com.application.edition.commons.base.ViewActionHandler;
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher;
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment;
import com.zomato.chatsdk.activities.NewTicketActivity;
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment;
import com.zomato.dining.search.view.DiningSearchV14Fragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet;
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetPageData;

import payments.zomato.paymentkit.actions.PaymentPageResultData;
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment;
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2View;

import ticketnew.android.ui.R;

// Observer shared by several screens; kind selects what is done with the observed value.
public final class GenericBottomSheetObserver implements TypedObserver {
    /**
     * Values 0 to 6 have their own branches; any other value takes the retry path, so target and
     * observed values must match the type that branch casts to.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that branch expects; a target of the wrong type fails with
     * ClassCastException when the first value arrives.
     */
    public final Object target;

    public GenericBottomSheetObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.zomato.lifecycle.TypedObserver
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Reading the companion only causes static initialization of the screen class; the
                // value itself is not used, and the same holds for the companion reads in the
                // other branches.
                BaseGenericBottomSheet.Companion companion = BaseGenericBottomSheet.Companion;
                ((ViewActionHandler) target).invoke(obj);
                return;
            case 1:
                GenericOfferWallFragment.Companion companion2 = GenericOfferWallFragment.Companion;
                ((ViewActionHandler) target).invoke(obj);
                return;
            case 2:
                NewTicketActivity.Companion companion3 = NewTicketActivity.Companion;
                ((EdpLambdaDispatcher) target).invoke(obj);
                return;
            case 3:
                ChatMainWindowFragment.Companion companion4 = ChatMainWindowFragment.Companion;
                ((ViewActionHandler) target).invoke(obj);
                return;
            case 4:
                DiningSearchV14Fragment.Companion fragmentFactory = DiningSearchV14Fragment.Companion;
                ((ViewActionHandler) target).invoke(obj);
                return;
            case 5:
                ((ViewActionHandler) target).invoke(obj);
                return;
            case 6:
                // A null container is tolerated: the title and subtitle are then built from null
                // text data, so both views are still updated.
                ZMoneyBottomSheetPageData.TopContainer topContainer = (ZMoneyBottomSheetPageData.TopContainer) obj;
                ZMoneyBottomSheet zMoneyBottomSheet = (ZMoneyBottomSheet) target;
                ZTextView titleView = zMoneyBottomSheet.getTitleView();
                ZTextData.Companion textDataCompanion = ZTextData.Companion;
                // The title uses the grey 900 color and the subtitle below uses grey 700; apart
                // from their size value and color, the two calls pass the same arguments.
                ViewUtils2.setTextData(titleView, ZTextData.Factory.createFromTextData(textDataCompanion, 35, topContainer != null ? topContainer.getTitleData() : null, null, null, null, null, null, 0, R.color.sushi_grey_900, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217468), 0, false, null, null, 30);
                ZTextView zTextView = zMoneyBottomSheet.getSubtitleView();
                TextData subtitleData = topContainer != null ? topContainer.getSubtitleData() : null;
                ViewUtils2.setTextData(zTextView, ZTextData.Factory.createFromTextData(textDataCompanion, 14, subtitleData, null, null, null, null, null, 0, R.color.sushi_grey_700, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217468), 0, false, null, null, 30);
                return;
            default:
                PaymentPageResultData paymentPageResultData = (PaymentPageResultData) obj;
                RetryV2BottomSheetFragment.Companion companion5 = RetryV2BottomSheetFragment.Companion;
                RetryV2BottomSheetFragment fragment = (RetryV2BottomSheetFragment) target;
                fragment.getClass();
                // The same intent is handed to the view model and, when possible, returned as the
                // activity result, so both receive identical extras.
                Intent intent = new Intent();
                intent.putExtra("payment_page_result_data", paymentPageResultData != null ? paymentPageResultData.getData() : null);
                intent.putExtra("payment_page_result_trigger_action_data", paymentPageResultData != null ? paymentPageResultData.getTriggerAction() : null);
                // The status extra is always set to retry, and the two payment extras may be null
                // when no result data was observed.
                intent.putExtra("status", "retry");
                RetryV2View retryV2View = fragment.getViewModel();
                intent.putExtra("should_not_proceed_to_payment", retryV2View != null ? retryV2View.isProceedEnabled() : null);
                RetryV2View retryV2View2 = fragment.getViewModel();
                if (retryV2View2 != null) {
                    // The view model gets the intent even if the fragment is detached, before the
                    // activity check below.
                    retryV2View2.handleNewIntent(intent);
                }
                // Only an added fragment can reach its activity; a detached fragment stops after
                // the view model update.
                RetryV2BottomSheetFragment retryV2BottomSheetFragment = fragment.isAdded() ? fragment : null;
                if (retryV2BottomSheetFragment != null) {
                    Activity activity = retryV2BottomSheetFragment.getActivity();
                    if (activity != null && (activity.isFinishing() || activity.isDestroyed() ? null : activity) != null) {
                        // A result code of -1 is Activity.RESULT_OK; setting the result before
                        // finish lets the caller receive this intent when the activity closes.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return;
        }
    }
}
