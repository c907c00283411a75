package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data

/**
 * What the payment options page and its bottom-sheet variant read from their view model. It is
 * also the api_call action callback the page hands to the click action handler.
 */
interface PaymentOptionsVM : ActionCallback {
    /** The interaction the page's rows report their taps to. */
    val snippetInteractionProvider: PaymentsSnippetInteractionProvider
    val headerLD: LiveData<PaymentsNavigationHeaderData?>
    val rvItemsLD: LiveData<List<UniversalRvData>?>
    val stickyHeaderLD: LiveData<StickyHeader?>
    val bottomContainerLD: LiveData<PaymentOptionsPageResponse.BottomContainerData?>
    val bottomButtonEnabledStateLD: LiveData<Boolean>
    // Partial-update payloads for the sheet's list rows (PayloadCallback hands each to the adapter).
    val payloadsLD: LiveData<List<Any?>?>
    val overlayLD: LiveData<NitroOverlayData?>

    /** True while the full-page overlay (loading or error) covers the list. */
    val overlayVisibilityStateLD: LiveData<Boolean>

    /** True for the loading state of the overlay, false for its error state. */
    val loadingOrErrorStateLD: LiveData<Boolean>

    /** True while a silent reload or an api_call action runs over the shown list. */
    val refreshContainerVisibilityStateLD: LiveData<Boolean>
    val startActivityForResult: LiveData<Pair<Intent, Int>>
    val openAlertBoxType2Fragment: LiveData<Popup?>
    val openAlertPopupLD: LiveData<AlertData?>
    val setResultAndFinish: LiveData<PaymentOptionsUtils.ResultData>
    val updateItemsFromGetAllWalletsResponse: LiveData<List<GetAllWalletsItem>?>
    val showToastLD: LiveData<String>
    val collapsePaymentSnippetItem: LiveData<PaymentSnippetType1Data>
    val openZCreditsPage: LiveData<Bundle>
    val openLinkWalletPage: LiveData<Bundle>
    val startVerifyCardFlow: LiveData<Pair<String?, ZCard?>>
    /** A payment method type and its make-payment response, whose flow the page opens (request code 11). */
    val openTokenizationFlow: LiveData<Pair<String?, MakePaymentResponse?>>
    val resolveClickAction: LiveData<ActionItemData>

    /** Run instead of closing the page on back press, when the page response carries one. */
    val clickActionOnBackpress: ActionItemData?

    /** Loads the page; a reload keeps the list shown and only shows the refresh container. */
    fun fetchPageData(reload: Boolean)

    fun fetchPaymentsBottomSheetResponse()

    fun onRetryClicked()

    fun onBottomButtonClicked()

    fun handleClickAction(actionItemData: ActionItemData?, isChecked: Boolean?)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
