/*
 * Backs a payment retry bottom sheet. fetchPageData posts a form to the retry endpoint and, on
 * success, turns the response into list items, a background color, a bottom container and a
 * page-load action, each exposed as LiveData for the view. The latest RetryV2Response is kept in a
 * field; later calls read it to track taps, build the checkout button and add extras to result
 * intents. Checkbox callbacks update fallbackConsent, and sendAnalytics picks a retry config key;
 * handleActivityResult and handleNewIntent then write both into intents. handleClickAction routes
 * actions to one of three LiveData streams, and every fetch failure path ends in showErrorState.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.snippets.GenericCartButton
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import org.json.JSONArray
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.actions.PaymentPageResultData
import payments.zomato.paymentkit.common.RvItemsUtils
import payments.zomato.paymentkit.paymentdetails.OpenSelectPaymentsPageData
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.paymentszomato.utils.getPaymentInstrument
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import payments.zomato.paymentkit.retryv2.data.CheckoutButtonData
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.data.RetryV2InitModel
import payments.zomato.paymentkit.retryv2.data.RetryV2Response
import payments.zomato.paymentkit.retryv2.data.RetryV2ResponseWrapper
import payments.zomato.paymentkit.tracking.ErrorTracker
import payments.zomato.paymentkit.tracking.PaymentTracker
import ticketnew.android.ui.R

/**
 * Implements CoroutineScope itself, so a bare launch inside the class uses viewModelContext below.
 * The fetcher and initModel come in through the constructor; initModel may be null, and then every
 * request field and tracking id read from it is null too.
 */
internal class RetryV2ViewModelImpl(
    fetcher: RetryV2Repository,
    initModel: RetryV2InitModel?
) : ViewModel(), RetryV2View, CoroutineScope {

    /**
     * viewModelScope's context brings its Job, so coroutines started here are cancelled when the
     * ViewModel is cleared. Adding Dispatchers.Default moves them off the main thread; UI writes
     * that need the main thread switch back explicitly.
     */
    private val viewModelContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    override val coroutineContext: CoroutineContext
        get() = viewModelContext

    /**
     * Set with value from the main-thread block of the fetch, not with postValue, so observers see
     * the list in the same pass as the other page fields.
     */
    private val rvItems = MutableLiveData<List<UniversalRvData>?>()
    override val rvItemsLD: LiveData<List<UniversalRvData>?> = rvItems

    //Loading
    private val loadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()


    /**
     * Only updated when the response carries a color, so a reload without one keeps the previous
     * background.
     */
    private val pageBgColor: SingleLiveEvent<ColorData?> = SingleLiveEvent()
    override val pageBgColorLD: LiveData<ColorData?> = pageBgColor

    /**
     * Set before the list is built, in the same main-thread block, so the bottom container can
     * render alongside the items.
     */
    private val bottomContainer = SingleLiveEvent<RetrySheetBottomContainer?>()
    override val bottomContainerLD: LiveData<RetrySheetBottomContainer?> = bottomContainer

    /**
     * Posted true when a first load starts (reload false) and false by showErrorState; a
     * successful fetch never changes it.
     */
    private val loadingOrErrorState = MutableLiveData<Boolean>()
    override val loadingOrErrorStateLD: LiveData<Boolean> = loadingOrErrorState

    private val overlayVisibilityState = MutableLiveData<Boolean>()
    override val overlayVisibilityStateLD: LiveData<Boolean> = overlayVisibilityState

    private val showToast = MutableLiveData<String?>()
    override val showToastLD: LiveData<String?> = showToast

    /**
     * Declared by the view interface and exposed directly as mutable; nothing in this class posts
     * to it.
     */
    override val setResultAndFinish = MutableLiveData<PaymentOptionsUtils.ResultData>()

    override val openSelectPaymentsPage = MutableLiveData<Bundle>()

    /**
     * Carries the result intent built in handleActivityResult, after the status and retry config
     * extras are added; read through getSubmitState.
     */
    private val activityResult = MutableLiveData<Intent>()
    /**
     * Emits the response's bottomSheetHeightRatio after each successful fetch; a null ratio is
     * emitted as null.
     */
    private val finishEvent = SingleLiveEvent<Double>()
    // Action that navigates away from the sheet (the sheet dismisses on it); nothing posts it yet.
    private val navigationEvent = SingleLiveEvent<ActionItemData?>()

    /**
     * Receives every click action whose type is neither "open_select_payment_methods" nor
     * "payment_page_result", for the view to resolve.
     */
    override val resolveClickAction = MutableLiveData<ActionItemData>()

    // Fired when there is no action to resolve for a prompt
    private val cartState = MutableLiveData<Unit>()

    private val sheetVisibility: MutableLiveData<PaymentPageResultData> =
        MutableLiveData<PaymentPageResultData>()

    private val fetcher: RetryV2Repository = fetcher
    private val initModel: RetryV2InitModel? = initModel
    /**
     * Set by sendAnalytics from the click's source name and read only by putRetryConfig, so
     * retry_config is added to an intent only after sendAnalytics has run at least once.
     */
    private var selectedConfigKey: String? = null

    /**
     * Falls back to a fixed default when PaymentSdk has no environment data; read once at
     * construction, so later environment changes do not reach this instance.
     */
    private val paymentsBaseUrl: String = PaymentSdk.environmentData?.paymentsBaseUrl ?: "https://payments.example"

    /**
     * Null until the first fetch whose wrapper holds a response; every tap tracker and getter
     * below returns null or does nothing while it is null.
     */
    private var response: RetryV2Response? = null
    /**
     * Kept so a new fetchPageData can cancel a request still in flight.
     */
    private var fetchJob: Job? = null
    /**
     * Three states: null means no consent known yet, so the form omits cod_consent_checkbox; true
     * or false is sent as text. Seeded from the response's checkbox items and then overwritten by
     * onCheckBoxChanged.
     */
    private var fallbackConsent: Boolean? = null

    /**
     * Attached to fetchJob: it both reports the error and flips the screen to its error state.
     */
    private val exceptionHandler: CoroutineErrorHandler = CoroutineErrorHandler(this)
    /**
     * Attached to the fire-and-forget consent call, where only reporting is wanted and the screen
     * must not change.
     */
    private val trackingExceptionHandler: TrackingExceptionHandler = TrackingExceptionHandler()

    /**
     * Nested rather than inner, so it holds no reference to the ViewModel and can live in a
     * GlobalScope coroutine past the ViewModel's lifetime.
     */
    class TrackingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // On the JVM the coroutine cancellation type is this class, so a job cancelled by a
            // new fetch or by clearing the ViewModel is neither reported nor shown as an error.
            if (exception is CancellationException) return

            PaymentSdk.tracker?.let { tracker ->
                ErrorTracker.track(tracker, Exception(exception))
            }
        }
    }

    /**
     * Handles anything thrown inside fetchJob that the fetch does not catch, for example an
     * exception from fetcher.retryPayment; the three steps run in order: flow tracking, error log,
     * then the error UI.
     */
    inner class CoroutineErrorHandler(private val viewModel: RetryV2ViewModelImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Skipping cancellation matters here: without it, each fetchPageData that cancels an
            // older job would briefly flip the sheet into its error state.
            if (exception is CancellationException) return

            PaymentSdk.tracker?.let { tracker ->
                ErrorTracker.track(tracker, Exception(exception))
            }
            trackFlowEvent(
                viewModel,
                AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED,
                extras = "inside CoroutineExceptionHandler",
                erroMessage = exception.message,
                errorStackTrace = Log.getStackTraceString(exception),
                errorType = exception.javaClass.canonicalName
            )
            PaymentTracker.logError(
                "RetryV2BottomsheetFragment",
                exception.localizedMessage,
                exception = exception
            )
            // Uses postValue throughout, so this is safe from whatever thread the handler runs on.
            showErrorState(viewModel)
        }
    }

    /**
     * Takes the ViewModel as a parameter so the nested handler and the fetch body share one
     * tracking path; every event carries the current instrument, order id and track id read from
     * initModel at call time.
     */
    private fun trackFlowEvent(
        viewModel: RetryV2ViewModelImpl,
        flowState: AppOrderTransactionMetrics.FlowState,
        extras: String? = null,
        statusCode: Int? = null,
        erroMessage: String? = null,
        errorStackTrace: String? = null,
        errorType: String? = null
    ) {
        // The suggested-type mapping: flowType "retry_payment" gives the retry-payments type,
        // "suggested_payments_options" gives the suggested-options type, and anything else, null
        // included, gives unspecified.
        PaymentTracker.trackRetryEvent(
            flowEventType = AppOrderTransactionMetrics.EventName.EVENT_RETRY_BOTTOMSHEET_FLOW,
            flowState = flowState,
            currentSelectedPaymentOptionId = viewModel.initModel?.paymentInstrument?.paymentMethodId,
            currentSelectedPaymentOptionType = PaymentTracker.toPaymentMethodType(viewModel.initModel?.paymentInstrument?.paymentMethodType),
            currentSelectedPaymentOptionSuggestedType = when (viewModel.initModel?.flowType) {
                "retry_payment" -> AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_RETRY_PAYMENTS
                "suggested_payments_options" -> AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_SUGGESTED_PAYMENTS_OPTIONS
                else -> AppOrderTransactionMetrics.SuggestedFlowType.SUGGESTED_FLOW_TYPE_UNSPECIFIED
            },
            orderId = viewModel.initModel?.orderId,
            trackId = viewModel.initModel?.trackId,
            statusCode = statusCode,
            erroMessage = erroMessage,
            errorStackTrace = errorStackTrace,
            errorTraceAsist = errorType,
            addressUrl = "v2/sdk/get_retry_payment_methods_v2",
            extras = extras,
            isFallbackPaymentMethod = viewModel.initModel?.isFallbackPaymentMethod
        )
    }

    /**
     * reload true keeps the current page and shows a loading indicator; reload false marks the
     * screen as loading and shows the overlay, as on first open. Both then start the same request.
     */
    override fun fetchPageData(reload: Boolean) {
        // Cancels an unfinished fetch so an older response cannot overwrite a newer one; the
        // cancellation is ignored by the error handler.
        if (fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }

        if (reload) {
            loadingEvent.postValue(true)
        } else {
            loadingOrErrorState.postValue(true)
            overlayVisibilityState.postValue(true)
        }

        // launch with no scope uses this class as the scope, so the job runs on Default with
        // exceptionHandler and dies with the ViewModel.
        fetchJob = launch(exceptionHandler) {
            // All initModel fields and fallbackConsent are read here, when the request is built,
            // so a retryPaymentMethod or checkbox change made just before the call is included.
            withContext(Dispatchers.IO) {
                val url = "$paymentsBaseUrl/v2/sdk/get_retry_payment_methods_v2"

                val paymentMethodRequest = initModel?.paymentMethodRequest
                val currentPaymentInstruments = initModel?.paymentInstrument
                val flowType = initModel?.flowType
                val switchOrderId = initModel?.orderId
                val isFallbackPaymentMethod = initModel?.isFallbackPaymentMethod

                // Copied to a local so the form sees one value even if a checkbox callback changes
                // the field during the build.
                val fallbackConsentData = fallbackConsent

                // Fields after the PaymentFactories calls go through add only when their value is
                // non-null. Booleans are sent as "true" or "false", so a null consent or fallback
                // flag means the field is left out rather than sent empty.
                val body = FormBody.Builder().apply {
                    PaymentFactories.addFormField(this, "phone", paymentMethodRequest?.phone)
                    PaymentFactories.addFormField(this, "online_payments_flag", paymentMethodRequest?.onlinePaymentsFlag)
                    PaymentFactories.addFormField(this, "amount", paymentMethodRequest?.amount)
                    PaymentFactories.addFormField(this, "price", paymentMethodRequest?.price)
                    PaymentFactories.addFormField(this, "credits_used", paymentMethodRequest?.creditsUsed)
                    PaymentFactories.addFormField(this, "additional_params", paymentMethodRequest?.additionalParams)
                    PaymentFactories.addFormField(this, "subscription_support", paymentMethodRequest?.subscriptionSupport)
                    PaymentFactories.addFormField(this, "user_data", paymentMethodRequest?.userData)
                    PaymentFactories.addFormField(this, "email", paymentMethodRequest?.email)
                    PaymentFactories.addFormField(this, "city_id", paymentMethodRequest?.cityId)
                    // An empty list is skipped; a non-empty one is sent as a JSON array string,
                    // for example ["a","b"].
                    paymentMethodRequest?.businessS2SFeatures?.takeIf { it.isNotEmpty() }?.let {
                        PaymentFactories.addFormField(this, "business_s2s_features", JSONArray(it).toString())
                    }
                    // Inside run, this is the value; this@apply reaches the form builder, which is
                    // why the labeled receiver is needed.
                    currentPaymentInstruments?.paymentMethodId?.run {
                        this@apply.add("current_payment_method_id", this)
                    }
                    currentPaymentInstruments?.paymentMethodType?.run {
                        this@apply.add("current_payment_method_type", this)
                    }

                    isFallbackPaymentMethod?.run {
                        this@apply.add("is_fallback_payment_method", this.toString())
                    }

                    fallbackConsentData?.run {
                        this@apply.add("cod_consent_checkbox", this.toString())
                    }

                    flowType?.run {
                        this@apply.add("flow_type", this)
                    }

                    switchOrderId?.run {
                        this@apply.add("order_id", this)
                    }

                    // Only sent when the SDK sandbox flag has been set; its Boolean value is the
                    // text of the field.
                    PaymentSdk.sandboxEnabled?.run {
                        this@apply.add("new_retry_payments_page_flow", this.toString())
                    }

                    paymentMethodRequest?.applyZomatoBalanceData?.run {
                        this@apply.add("zomato_balance_data", this)
                    }
                }.build()


                // Runs on the IO dispatcher; an exception thrown here skips the branches below and
                // goes to exceptionHandler.
                val apiResponse = fetcher.retryPayment(url, body, initModel?.headerMap)
                // isSuccessful means a status code from 200 to 299; a 2xx status with an empty
                // body still takes the error branch.
                val isSuccessful = apiResponse.raw().isSuccessful
                val responseData = apiResponse.body()

                // Three outcomes: a 2xx status with a wrapped response renders the page; a 2xx
                // status with a null inner response, a non-2xx status, or a null body each track,
                // log and show the error state.
                if (isSuccessful && responseData != null) {
                    trackFlowEvent(
                        viewModel = this@RetryV2ViewModelImpl,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                        statusCode = apiResponse.raw().code
                    )
                    val retryV2ResponseWrapper: RetryV2ResponseWrapper = responseData
                    // Switches to the main thread because the LiveData writes below use value,
                    // which must be set on the main thread.
                    withContext(Dispatchers.Main) {
                        if (retryV2ResponseWrapper.response != null) {
                            trackFlowEvent(
                                viewModel = this@RetryV2ViewModelImpl,
                                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                                extras = "response is non null"
                            )
                            // Stored before any click action is handled, so handlers and
                            // putRetryConfig triggered by the page-load action see the new
                            // response.
                            response = retryV2ResponseWrapper.response
                            bottomContainer.value = response!!.bottomContainer

                            // Loading and overlay are turned off before the list is built;
                            // loadingOrErrorState is not reset here.
                            loadingEvent.postValue(false)
                            overlayVisibilityState.postValue(false)

                            val items = RvItemsUtils.toRvItems(response!!.items)

                            // Mutates the item objects in place before they are published.
                            // Example: for items [PaymentSnippetType1Data, CheckBoxModel,
                            // separator], item 0 loses its bottom padding and the separator gets
                            // femto spacing on all four sides.
                            items.forEachIndexed { index, universalRvData ->
                                val nextIndex = index + 1
                                // The size check stops the last item from looking past the end;
                                // getOrNull adds a second guard.
                                if (universalRvData is PaymentSnippetType1Data && nextIndex < items.size) {
                                    val nextItem = HelperUtils.getOrNull(nextIndex, items)
                                    if (nextItem is CheckBoxModel) {
                                        universalRvData.shouldNotApplyBottomPadding = true
                                    }
                                }

                                // Separators get femto spacing on every side.
                                if (universalRvData is SnippetConfigSeparatorType) {
                                    // Each getter asks ResourceUtils for the dimension on every
                                    // call rather than caching it.
                                    universalRvData.spacingConfiguration = object : SpacingConfiguration {
                                        override fun getTopSpacing(): Int {
                                            return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                                        }

                                        override fun getBottomSpacing(): Int {
                                            return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                                        }

                                        override fun getLeftSpacing(): Int {
                                            return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                                        }

                                        override fun getRightSpacing(): Int {
                                            return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                                        }

                                    }
                                }
                            }

                            // If the list has more than one ImageTextCheckBox3Data, the last one's
                            // checked state ends up in fallbackConsent.
                            items.forEach { item ->
                                if (item is ImageTextCheckBox3Data) {
                                    item.shouldTitleSubtitleLayoutWrapContent = true
                                    item.layoutConfigData = LayoutConfigData(
                                        paddingTop = R.dimen.sushi_spacing_femto,
                                        paddingBottom = R.dimen.sushi_spacing_femto
                                    )
                                    // A checkbox without checkBoxData sets the consent back to
                                    // null, which drops cod_consent_checkbox from the next
                                    // request.
                                    fallbackConsent = item.checkBoxData?.isChecked
                                }
                            }
                            rvItems.value = items
                            response?.pageBgColorData?.let { pageBgColor.value = it }
                            // Runs the response's page-load action through the same routing as
                            // user taps; a null action does nothing.
                            handleClickAction(response?.pageLoadAction)
                            finishEvent.value = response?.bottomSheetHeightRatio

                            AtomicInitConfig.safeInstance?.trackEvent(response!!, "impression")
                        } else {
                            trackFlowEvent(
                                viewModel = this@RetryV2ViewModelImpl,
                                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                                extras = "response is null"
                            )
                            PaymentTracker.logError(
                                "RetryV2BottomsheetFragment",
                                "Response is null"
                            )
                            // A null inner response shows the same error state as a failed call.
                            showErrorState(this@RetryV2ViewModelImpl)
                        }
                    }
                } else {
                    // Non-2xx and null-body cases share this branch and are told apart only by the
                    // status code tracked here.
                    trackFlowEvent(
                        viewModel = this@RetryV2ViewModelImpl,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                        extras = "Either response body is null or response code is not in range of 200-300",
                        statusCode = apiResponse.raw().code
                    )
                    PaymentTracker.logError(
                        "RetryV2BottomsheetFragment",
                        "${apiResponse.errorBody()}",
                        url,
                        apiResponse.raw().message,
                        responseCode = apiResponse.raw().code.toString()
                    )
                    // Called from the IO context; showErrorState only uses postValue, so the
                    // thread does not matter.
                    showErrorState(this@RetryV2ViewModelImpl)
                }
            }
        }
    }

    /**
     * Only tracks a tap on the checkout button's left part; it does nothing before a response
     * arrives.
     */
    override fun openRetryScreen() {
        response?.bottomContainer?.checkoutButton?.leftButtonData?.let {
            AtomicInitConfig.safeInstance?.trackEvent(it, "tap")
        }
    }

    /**
     * Replaces the instrument and request on initModel without refetching; the caller must run
     * fetchPageData for them to reach the server. When initModel is null both writes are skipped.
     */
    override fun retryPaymentMethod(data: RetryPaymentMethodRequest) {
        initModel?.paymentInstrument = data.currentPaymentInstrument
        initModel?.paymentMethodRequest = data.paymentMethodRequest
    }

    override fun showRetrySuccess() {
        response?.bottomContainer?.checkoutButton?.rightButtonData?.let {
            AtomicInitConfig.safeInstance?.trackEvent(it, "tap")
        }
    }

    /**
     * With an action, routes it like any tap; without one, signals cartState instead.
     */
    override fun showActionPrompt(data: ActionItemData?) {
        if (data != null) {
            handleClickAction(data)
        } else {
            cartState.postValue(Unit)
        }
    }

    override fun logAndPrintException(e: Exception) {
    }

    /**
     * Returns the mutable stream itself, so callers can both observe and post to it.
     */
    override fun getCartState(): MutableLiveData<Unit> {
        return cartState
    }

    /**
     * The isChecked argument is not used here; the stored consent changes only through
     * onCheckBoxChanged or a fetch.
     */
    override fun onCheckBox3Tapped(isChecked: Boolean, imageTextCheckBoxData: ImageTextCheckBox3Data?) {
        val actionItemData = imageTextCheckBoxData?.checkBoxData?.clickActionData
        // For a refresh action, loading is shown first, so the indicator appears before the action
        // is dispatched.
        if (actionItemData?.actionType == "refresh_pages") {
            loadingEvent.postValue(true)
        }
        // Prefers the checkbox's own click action and falls back to the item's; when both are null
        // nothing is dispatched.
        handleClickAction(imageTextCheckBoxData?.checkBoxData?.clickActionData?:imageTextCheckBoxData?.clickAction)
    }

    override fun onZCheckBoxType3SnippetClicked(clickAction: ActionItemData?) {
    }

    override fun onZCheckBoxType3BottomButtonClicked(clickAction: ActionItemData?) {
    }

    override fun onSubtitleIconClicked(clickAction: ActionItemData?) {
        handleClickAction(clickAction)
    }

    override fun shouldAnimateCheckboxAnimation(id: String?): Boolean = false

    override fun setCheckboxAnimationComplete(id: String?) {
    }

    /**
     * Despite its name, only records the page-opened flow event; no visibility state changes here.
     */
    override fun dismissOverlay() {
        trackFlowEvent(
            viewModel = this@RetryV2ViewModelImpl,
            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_PAGE_OPENED
        )
    }

    override fun getCtaAction(): ActionItemData? = response?.dismissAction

    override fun isProceedEnabled(): Boolean? {
        return response?.shouldNotProceedToPayment
    }

    /**
     * Records a page-dismiss event for the current response; nothing is tracked if no response has
     * loaded.
     */
    override fun dismissSheet() {
        response?.let {
            AtomicInitConfig.safeInstance?.trackEvent(it, "page_dismiss")
        }
    }

    override fun refreshScreen() {
        response?.bottomContainer?.bottomCheckboxContainer?.titleData?.suffixIcon?.let {
            AtomicInitConfig.safeInstance?.trackEvent(it, "tap")
        }
    }

    override fun setProcessing(isProcessing: Boolean) {
        // The processing flag is not stored here; the consent field the user set is left as is.
    }

    /**
     * The tap is tracked before the consent is updated; the new value is used by the next request,
     * setFallbackPaymentConsent and handleNewIntent.
     */
    override fun onCheckBoxChanged(checkboxModel: CheckBoxModel) {
        AtomicInitConfig.safeInstance?.trackEvent(checkboxModel, "tap")
        fallbackConsent = checkboxModel.isChecked
    }

    /**
     * Maps the left button to the payment section and the right button to the checkout section.
     * With null data, shouldHidePaymentSection is false and every text and image field is null.
     */
    override fun buildCheckoutButton(data: CheckoutButtonData?): GenericCartButton.GenericCartButtonData {
        return GenericCartButton.GenericCartButtonData().apply {
            shouldHidePaymentSection = data?.shouldHideLeftView == true
            paymentData = GenericCartButton.GenericPaymentData(
                data?.leftButtonData?.imageData?.url,
                data?.leftButtonData?.title?.text,
                data?.leftButtonData?.leftSubtitle1?.text,
                data?.leftButtonData?.leftSubtitle2?.text,
                data?.leftButtonData?.rightSubtitle2?.text,
                data?.leftButtonData?.rightSubtitle2Color
            )
            checkoutData = GenericCartButton.GenericCheckoutData(
                data?.rightButtonData?.leftTitle?.text,
                data?.rightButtonData?.leftSubtitle?.text,
                data?.rightButtonData?.rightTitle?.text
            )
        }
    }

    override fun getSubmitState(): MutableLiveData<Intent> {
        return activityResult
    }

    /**
     * The only accessor for loadingEvent, which has no LiveData property of its own; observers of
     * loading changes must use this.
     */
    fun getSheetVisibilityEvent(): SingleLiveEvent<Boolean> {
        return loadingEvent
    }

    override fun getFinishEvent(): SingleLiveEvent<Double> {
        return finishEvent
    }

    override fun getNavigationEvent(): SingleLiveEvent<ActionItemData?> = navigationEvent

    override fun resetState() {
        // Empty: RetryV2View declares it, but no line says which state it resets.
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three conditions must hold; any other result is ignored, with no intent posted and
        // nothing tracked.
        if (requestCode == 9901 && resultCode == Activity.RESULT_OK && data != null) {
            // The incoming intent itself is modified and posted, so the caller's intent object
            // gains the status, proceed flag and retry config extras.
            activityResult.postValue(data.apply {
                putExtra("status", "retry")
                response?.shouldNotProceedToPayment?.let {
                    putExtra("should_not_proceed_to_payment", it)
                }
                // Adds retry_config only if sendAnalytics has already stored a key that exists in
                // the response's retryConfigMap.
                putRetryConfig(this)
            })
            val paymentInstrument = getPaymentInstrument(data)

            val trackId = initModel?.trackId
            val currentSelectedPaymentOptionSuggestedType = paymentInstrument.paymentMethodType
            val selectedItemId = paymentInstrument.paymentMethodId
            // Uses the init flow type when set; otherwise the chosen instrument's description
            // title.
            val flowName = initModel?.flowType ?: paymentInstrument.descriptionConfig?.titleData?.text

            PaymentTracker.trackRecommendedSelection(
                eventName = "SDKRetryRecommendedPaymentOptionSelected",
                trackId,
                currentSelectedPaymentOptionSuggestedType,
                selectedItemId,
                flowName
            )
        }

    }

    override fun getSheetVisibility(): MutableLiveData<PaymentPageResultData> {
        return sheetVisibility
    }

    /**
     * Sends nothing when no consent is known. GlobalScope lets the request finish even if the
     * sheet closes and the ViewModel is cleared; failures are only reported.
     */
    override fun setFallbackPaymentConsent() {
        GlobalScope.launch(trackingExceptionHandler + Dispatchers.IO) {
            // The consent is read when the coroutine runs on IO, not when this method is called.
            fallbackConsent?.let { consentData ->
                PaymentSdk.paymentMethodsApi?.fallbackPaymentConsent(
                    FormBody.Builder().apply {
                        PaymentFactories.addFormField(
                            this,
                            "is_fallback_payment_method",
                            consentData.toString()
                        )
                    }.build()
                )
            }
        }
    }

    /**
     * The source name is stored before the action is handled, so a result produced by that action
     * can carry the matching retry config.
     */
    override fun sendAnalytics(clickAction: ActionItemData?, sourceName: String?) {
        selectedConfigKey = sourceName
        handleClickAction(clickAction)
    }

    override fun handleNewIntent(intent: Intent) {
        // Hands the fallback consent back to the caller through the intent.
        intent.putExtra("is_fallback_payment_method", fallbackConsent)
        // Both extras are written into the intent passed in; nothing is posted.
        putRetryConfig(intent = intent)
    }

    private fun putRetryConfig(intent: Intent) {
        // Adds the retry config stored under the selected key, if any
        val configKey = selectedConfigKey
        // Example: with selectedConfigKey "card" and a retryConfigMap holding key "card", that
        // entry's value is added; a missing key, a null map or no response adds nothing.
        if (configKey != null) {
            // The filter keeps entries whose key equals configKey, so at most one value remains
            // and firstOrNull takes it.
            val retryConfigItem = response?.retryConfigMap
                ?.filter { it.key == configKey }
                ?.values
                ?.firstOrNull()
            if (retryConfigItem != null) {
                intent.putExtra("retry_config", retryConfigItem)
            }
        }
    }

    /**
     * A null action returns at once, which lets callers pass optional actions without checking.
     */
    override fun handleClickAction(clickAction: ActionItemData?) {
        if (clickAction == null) return

        when (clickAction.actionType) {
            "open_select_payment_methods" -> {
                // Sends SELECT as the page type, the current payment request, and whether the
                // action data marks the open as coming from the retry flow; other action data
                // types give false.
                openSelectPaymentsPage.postValue(Bundle().apply {
                    putSerializable("page_option_page_type", PaymentOptionsPageType.SELECT)
                    putSerializable("payment_method_request", initModel?.paymentMethodRequest)
                    putBoolean("is_from_retry_flow",
                        (clickAction.actionData as? OpenSelectPaymentsPageData)?.isFromRetryFlow == true)
                })
                PaymentTracker.trackEvent(
                    "SDKRetrySelectOtherPaymentMethodTapped",
                    initModel?.trackId,
                    currentSelectedPaymentOptionSuggestedType = initModel?.flowType
                )
            }
            "payment_page_result" -> {
                // If the action data is not PaymentPageResultData, null is posted.
                sheetVisibility.postValue(clickAction.actionData as? PaymentPageResultData)
            }
            else -> resolveClickAction.postValue(clickAction)
        }
    }

    companion object {
        /**
         * Private in the companion but reachable from the class and its handlers; it turns off
         * loading and shows the overlay.
         */
        private fun showErrorState(viewModel: RetryV2ViewModelImpl) {
            viewModel.overlayVisibilityState.postValue(true)
            viewModel.loadingEvent.postValue(false)
            viewModel.loadingOrErrorState.postValue(false)
        }
    }
}
