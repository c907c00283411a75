/*
 * Runs the login screen's sign-in paths: it checks the entered phone number, asks LoginRepository
 * to send or validate an OTP, signs in with an external token, or fetches a guest token. Most
 * network calls run in viewModelScope on Dispatchers.IO, and their results reach the UI through
 * LiveData via postValue, which may be called off the main thread. Successful logins go through
 * applyLoginResponse, which stores tokens in BasePreferencesManager, notifies LoginCommunicator,
 * posts loginSuccess and then replays server page-load actions on actionStream. phoneNumber,
 * countryCode and the flow-type fields are read when a request is built, so they must be set
 * before the matching call.
 */
package com.application.edition.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.communicator.LoginCommunicator
import com.application.edition.login.ui.models.LoginSuccessData
import com.application.edition.login.ui.repo.LoginRepository
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class LoginViewModel(
    private val repository: LoginRepository,
) : ViewModel() {

    /**
     * Carries no data; each posted Unit tells the UI that an OTP was sent and the next step can
     * show.
     */
    val otpSent = MutableLiveData<Unit>()
    val otpSentLiveData: LiveData<Unit> = otpSent
    val toastMessages = MutableLiveData<String>()
    val toastMessagesLiveData: LiveData<String> = toastMessages
    val loginSuccess = MutableLiveData<LoginSuccessData>()
    val loginSuccessLiveData: LiveData<LoginSuccessData> = loginSuccess
    var phoneNumber: String = ""
    /**
     * Only with this code does generateOtp enforce the ten-digit check; any other code sends the
     * number unchecked.
     */
    var countryCode: String = "91"
    val isLoading = MutableLiveData<Boolean>()
    val skipLoginFailed = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    /**
     * Both flow types are read when a request is built, so changing them affects only later calls.
     */
    var otpFlowType: ValidateOtpRequest.FlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_DEFAULT
    var zomatoFlowType: LoginWithZomatoRequest.FlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_DEFAULT
    /** Set when the phone sheet sends the user on to phone verification to log in. */
    var isLoginAction: Boolean = false
    /**
     * With replay 0, actions emitted before anyone collects are not replayed to later collectors;
     * the buffer lets up to five actions wait for a slow collector before emit suspends.
     */
    private val actionFlow =
        MutableSharedFlow<ActionItemData>(
            replay = 0,
            extraBufferCapacity = 5,
        )
    val actionStream = actionFlow.asSharedFlow()
    private val snippetData = MutableLiveData<UniversalRvData>()
    val snippetLiveData: LiveData<UniversalRvData> get() = snippetData
    private val _pageState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    /**
     * Set only by a successful generateOtp with shouldNavigate true; a null response or field
     * leaves them false.
     */
    var whatsappOtpEnabled = false
    var smsOtpDisabled = false
    var pendingNumber: String? = null
    var pendingNavigation = false
    /**
     * Skips actions with no click_action or ones the mapper turns into null, and emits the rest in
     * list order.
     */
    private suspend fun emitPageLoadActions(actions: List<PageLoadAction>) {
        actions.forEach { action ->
            action.click_action?.let { clickAction ->
                ActionItemMapper.toActionItemData(clickAction)?.let { actionFlow.emit(it) }
            }
        }
    }
    /**
     * When response is null, no tokens are stored, yet the callback still runs with a null token
     * and user, and loginSuccess posts with shouldTriggerOnboarding null.
     */
    private fun applyLoginResponse(response: ValidateOtpResponse?) {
        response?.token?.run {
            BasePreferencesManager.putString("ed_refresh_token", refresh_token)
            BasePreferencesManager.putString("ed_auth_token", access_token)
            BasePreferencesManager.putLong(expires_at, "ed_access_token_expiry")
            BasePreferencesManager.putString("ed_p_secret", p_secret)
            BasePreferencesManager.putString("ed_p_key", p_key)
            BasePreferencesManager.putString("ed_guest_token", guest_token)
            // A missing or non-numeric user id is stored as 0, e.g. "42" gives 42 and "abc" gives
            // 0.
            BasePreferencesManager.putInt(
                response?.user?.id?.toIntOrNull() ?: 0,
                "uid",
            )
        }
        response?.api_common_data?.let { common ->
            TrackingHelper.trackPageLoaded(common)
        }
        LoginCommunicator.loginCallback?.afterLoginCompleted(token = response?.token, user = response?.user)
        loginSuccess.postValue(LoginSuccessData(shouldTriggerOnboarding = response?.trigger_onboarding))
        // A new coroutine is needed because this method is not suspend; the actions are emitted
        // after loginSuccess is posted.
        viewModelScope.launch {
            val actions = response?.api_common_data?.page_load_action ?: emptyList()
            emitPageLoadActions(actions)
        }
    }
    fun generateOtpBySms(){
        generateOtp(shouldNavigate = true, flowType = GenerateOtpRequest.FlowType.FLOW_TYPE_SMS)
    }
    fun generateOtp(shouldNavigate : Boolean, flowType: GenerateOtpRequest.FlowType) {
        // With code "91", "98765" fails and "9876543210" passes; on failure a toast is shown, the
        // spinner is hidden and no request is sent.
        if(countryCode == "91" && !Regex("^\\d{10}$").matches(phoneNumber)){
            toastMessages.postValue(ResourceUtils.getString(R.string.error_phone_length))
            progressVisible.postValue(false)
            return
        }
        // The crash logger's handler receives exceptions thrown in this coroutine.
        viewModelScope.launch(CrashLogger.loggingHandler + Dispatchers.IO) {
            val request = GenerateOtpRequest(
                phone_number = phoneNumber,
                country_code = countryCode,
                flow_type = flowType
            )
            val result  = repository.generateOTP(request)
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // With shouldNavigate false, success only hides the progress indicator: the
                    // OTP flags, snippet and otpSent stay as they were.
                    if (shouldNavigate) {
                        val response = result.data
                        whatsappOtpEnabled = response?.send_otp_whatsapp_enabled == true
                        smsOtpDisabled = response?.send_otp_sms_disabled == true
                        // Only the first snippet of the container is curated and posted for the
                        // OTP screen.
                        snippetData.postValue(SnippetCurator.getInstance().getFirstSnippetData(response?.snippet_container))
                        otpSent.postValue(Unit)
                    }
                }
                Resource.Status.ERROR -> toastMessages.postValue(ResourceUtils.getString(R.string.something_went_wrong))
                Resource.Status.LOADING -> Unit
            }
            // Runs after every status, so the spinner hides on success, error and loading alike.
            progressVisible.postValue(false)
        }
    }

    /**
     * Unlike the OTP paths, this never touches progressVisible; the outcome appears only through
     * applyLoginResponse or an error toast.
     */
    fun loginWithZomato(token: String) {
        viewModelScope.launch(CrashLogger.loggingHandler + Dispatchers.IO) {
            val result =
                repository.loginWithZomato(
                    LoginWithZomatoRequest(
                        token = token,
                        flow_type = zomatoFlowType,
                    ),
                )
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    applyLoginResponse(result.data)
                }
                Resource.Status.ERROR -> {
                    toastMessages.postValue(ResourceUtils.getString(R.string.something_went_wrong))
                }
                else -> Unit
            }
        }
    }

    /**
     * Sends the code with the number and country code already held in the view model, so it relies
     * on the earlier generateOtp state.
     */
    fun onOtpEntered(verificationCode: String) {
        // OTP validation only applies to phone-number login
        val loginType = "phone"
        if(loginType == "phone"){
            viewModelScope.launch(CrashLogger.loggingHandler + Dispatchers.IO) {

                val result =
                    repository.validateOTP(
                        ValidateOtpRequest(
                            otp = verificationCode,
                            phone_number = phoneNumber,
                            country_code = countryCode,
                            flow_type = otpFlowType,
                        ),
                    )
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        // The toast is posted before applyLoginResponse, so it comes before
                        // loginSuccess.
                        showToast("OTP verified")
                        applyLoginResponse(result.data)
                        progressVisible.postValue(false)
                    }

                    Resource.Status.ERROR -> {
                        // A server message is preferred; the generic string is used only when
                        // result.message is null.
                        val message = result.message ?: ResourceUtils.getString(R.string.something_went_wrong)
                        showToast(message)
                        progressVisible.postValue(false)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun skipLogin() {
        // The exception handler posts skipLoginFailed, so a thrown exception and an ERROR status
        // both report failure.
        viewModelScope.launch(CrashLogger.createExceptionHandler({ _ -> skipLoginFailed.postValue(true) })) {
            val result = repository.fetchGuestToken()
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    val response = result.data
                    response?.api_common_data?.let { common ->
                        TrackingHelper.trackPageLoaded(common)
                    }
                    // The flag is stored before the token check, so it is set even when the
                    // response has no token.
                    BasePreferencesManager.putBoolean("should_skip_login", true)
                    response?.token?.run {
                        BasePreferencesManager.putString("ed_refresh_token", refresh_token)
                        BasePreferencesManager.putString("ed_auth_token", access_token)
                        BasePreferencesManager.putLong(expires_at, "ed_access_token_expiry")
                        BasePreferencesManager.putString("ed_p_secret", p_secret)
                        BasePreferencesManager.putString("ed_p_key", p_key)
                        BasePreferencesManager.putString("ed_guest_token", guest_token)
                        // A guest session always stores uid 0, which is also the fallback
                        // applyLoginResponse uses for an unreadable user id.
                        BasePreferencesManager.putInt(0, "uid")
                    }
                    // Posts default LoginSuccessData and does not notify LoginCommunicator or emit
                    // page-load actions.
                    loginSuccess.postValue(LoginSuccessData())
                }
                Resource.Status.LOADING -> Unit
                Resource.Status.ERROR -> {
                    skipLoginFailed.postValue(true)
                    toastMessages.postValue(ResourceUtils.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * postValue lets IO coroutines call this; several posts made before the main thread runs may
     * be merged into the last one.
     */
    fun showToast(message: String) {
        toastMessages.postValue(message)
    }

    /** Result hook of the sheet's external login launcher, which nothing launches; no line shows a body, so it does nothing. */
    fun onExternalLoginResult(resultCode: Int) {
    }
}
