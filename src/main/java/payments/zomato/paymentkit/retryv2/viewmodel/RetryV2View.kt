/*
 * Defines the contract of the retry sheet's view model. It exposes LiveData streams for list
 * items, loading or error state, overlay visibility, page colour, bottom container, toasts and
 * navigation or finish results. It also declares methods for fetching data, click actions,
 * activity results, checkbox changes, processing state and dismissal. A view observes the streams
 * and passes input through the methods. Because the interface extends the type 3 checkbox
 * snippet's interaction listener, an implementation also receives that snippet's callbacks.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import payments.zomato.paymentkit.retryv2.data.CheckoutButtonData
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer

interface RetryV2View : ZCheckBoxType3Snippet.InteractionListener {
    val rvItemsLD: LiveData<List<UniversalRvData>?>
    val loadingOrErrorStateLD: LiveData<Boolean>
    val overlayVisibilityStateLD: LiveData<Boolean>
    val pageBgColorLD: LiveData<ColorData?>
    val openSelectPaymentsPage: LiveData<Bundle>
    val resolveClickAction: LiveData<ActionItemData?>
    val setResultAndFinish: LiveData<PaymentOptionsUtils.ResultData>
    val bottomContainerLD: LiveData<RetrySheetBottomContainer?>

    fun fetchPageData(
        isSilent: Boolean,
    )

    fun handleClickAction(
        actionItemData: ActionItemData?,
    )

    /** The right button of a progress snippet on the sheet: its click action runs as any other. */
    fun handleProgressButtonClick(actionItemData: ActionItemData?) = handleClickAction(actionItemData)

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    )

    /**
     * The payload type is left open, so observers must know the concrete payload type before casting.
     */
    fun getCartState(): MutableLiveData<*>

    /**
     * Returns a nullable flag, so callers must handle null as well as true and false.
     */
    fun isProceedEnabled(): Boolean?

    fun sendAnalytics(
        actionItemData: ActionItemData?,
        widgetId: String?,
    )

    fun openRetryScreen()

    fun refreshScreen()

    fun showActionPrompt(
        actionItemData: ActionItemData?,
    )

    fun retryPaymentMethod(retryRequest: RetryPaymentMethodRequest)

    fun getCtaAction(): ActionItemData?

    val showToastLD: LiveData<String?>
    fun getNavigationEvent(): SingleLiveEvent<ActionItemData?>

    /**
     * Single-shot like the navigation event; the payload type is left open and may be null.
     */
    fun getFinishEvent(): SingleLiveEvent<*>

    /**
     * Like the cart and submit state, this is returned as writable LiveData with an open payload
     * type.
     */
    fun getSheetVisibility(): MutableLiveData<*>

    fun getSubmitState(): MutableLiveData<*>

    fun setProcessing(isProcessing: Boolean)

    fun dismissSheet()

    fun onCheckBoxChanged(checkBoxModel: CheckBoxModel)

    fun setFallbackPaymentConsent()

    fun handleNewIntent(intent: Intent)

    fun showRetrySuccess()

    fun resetState()

    /**
     * Must return button data even when the checkout data is null.
     */
    fun buildCheckoutButton(
        data: CheckoutButtonData?,
    ): GenericCartButton.GenericCartButtonData

    fun dismissOverlay()
}
