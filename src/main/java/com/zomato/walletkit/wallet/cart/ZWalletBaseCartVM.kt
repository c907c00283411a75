/*
 * Contract for the wallet cart view model. It is a CoroutineScope and also serves as the callback
 * for action items, the payment helper and the cart input view. UI events arrive through its
 * methods, and results go back out through LiveData fields. The SingleLiveEvent fields carry
 * one-shot signals, such as activity launches, toasts and payment outcomes. Plain LiveData fields
 * hold screen state. loadPage starts the flow, and fetchCart is its suspending network step.
 */
package com.zomato.walletkit.wallet.cart

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

interface ZWalletBaseCartVM : CoroutineScope, ActionCallback,
    payments.zomato.paymentkit.basePaymentHelper.PaymentHelperInteraction,
    ZWalletCartInputView.ZWalletCartInputViewInteraction {

    val snackbarDataLD: LiveData<SnackbarSnippetDataType3>

    val finishPageLD: LiveData<Boolean>
    val updateCenterTextFieldLD: LiveData<String?>
    /**
     * Pairs a deeplink string with an optional Int, so a consumer must handle a null second value.
     */
    val triggerDeeplinkLD: LiveData<Pair<String, Int?>>

    val centerViewDataLD: LiveData<ZWalletCartPageContainerData.CartCenterContainerData?>
    /**
     * Exposed as MutableLiveData, unlike most state here, so any holder of this interface can post
     * header data directly; the same holds for toggleCartButtonContainer, nitroOverlayLD and
     * paymentInProgressLD.
     */
    val headerDataLD: MutableLiveData<HeaderData>
    val pageBgColorLD: LiveData<ColorData?>
    val infoContainerLD: LiveData<MultilineTextSnippetDataType5?>
    /**
     * Emits a nullable lambda returning Any rather than a data model, so observers receive a
     * function to invoke.
     */
    val removeInfoContainerLD: LiveData<(() -> Any)?>

    val bottomButtonLD: LiveData<ButtonData?>
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>
    val cartButtonData: CartButtonNetworkData?
    val showCartPaymentTooltip: LiveData<TooltipActionData?>

    /**
     * Nullable pair of an Int and a Bundle; a null value must be tolerated by observers.
     */
    val openSelectPaymentsPage: LiveData<Pair<Int, Bundle>?>
    val resolveActionItemData: LiveData<ActionItemData?>
    val toggleCartButtonContainer: MutableLiveData<Boolean>
    val checkoutButtonDisabledStateLd: LiveData<Boolean?>
    val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData>
    val disableBottomButtonLD: LiveData<Boolean?>
    val showAlert: LiveData<AlertData?>

    val nitroOverlayLD: MutableLiveData<NitroOverlayData>

    val showButtonLoaderLD: SingleLiveEvent<Boolean>
    val hideKeyboard: LiveData<Unit?>

    /**
     * Carries an intent paired with an Int, and results for such launches come back through
     * handleActivityResult with that requestCode.
     */
    val startActivityForResult: SingleLiveEvent<Pair<Intent, Int>>


    val showRefreshProgressContainerLD: SingleLiveEvent<Boolean>

    val showToastLD: SingleLiveEvent<String?>

    /**
     * A MediatorLiveData, so its value can be derived from other LiveData sources added to it.
     */
    val paymentInProgressLD: MediatorLiveData<ZTextData?>

    fun loadPage()

    /**
     * postbackParams defaults to null, but showLoader has no default and must always be passed.
     */
    fun refreshCart(
        postbackParams: Map<String, String>? = null,
        showLoader: Boolean
    )

    /**
     * ZWalletActivity treats only a true return as consumed; false sends the press to the default
     * activity handling.
     */
    fun onBackPressed(): Boolean

    fun handleAlertButtonClick(buttonData: ButtonData?)

    fun handleClickActions(actionItemData: ActionItemData?)

    fun onCheckoutClicked(
        canChangePayMode: Boolean
    )

    fun onChangePaymentClicked()

    override fun onCheckboxContainerRightButtonClicked(actionItemData: ActionItemData?)

    override fun onCheckboxClicked(actionItemData: ActionItemData?)

    fun retryPayment()

    fun handleOnTextChanged(
        postData: String?
    )

    /**
     * Takes the action item behind the bottom button, which may be null.
     */
    fun handleBottomBottom(
        actionItemData: ActionItemData?
    )

    fun setPostbackParams(postbackParams: String)

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    )

    override fun handleClickAction(actionItemData: ActionItemData)

    override fun handleDropdownClick(actionItemData: ActionItemData)

    override fun handleFormField(formFieldData: FormFieldData)

    override fun handleKeyboardBackPressed(formFieldData: FormFieldData)

    override fun onEditTextClicked(isClicked: Boolean?, onClick: () -> Any)

    override fun onFocusChange(hasFocus: Boolean)

    override fun updateButtonState(isEnabled: Boolean)

    override fun onStarted()

    override fun onSuccess(response: ApiCallActionResponse?)

    override fun onFailure(response: ApiCallActionResponse?, request: Request?)

    /**
     * A null return is handled by loadPageCoroutine as an error: it is tracked as "Response is
     * null" and followed by doOnError.
     */
    suspend fun fetchCart(
        queryParams: HashMap<String, Any>
    ): ZWalletCartApiData?

    override val closeCardNoCvvFlow: SingleLiveEvent<Void?>

    /**
     * Context for every coroutine launched from this scope; the exception handling of those
     * coroutines depends on what this context contains.
     */
    override val coroutineContext: CoroutineContext

    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData?>

    override val paymentCancelledLD: SingleLiveEvent<Boolean?>

    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData>

    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument?>

    override val paymentSdkErrorLD: SingleLiveEvent<String?>

    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int>>

    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData>

    /**
     * Emits a Triple of a Long, an optional Int and a String once polling stops.
     */
    val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>>
}
