package com.zomato.chatsdk.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.rive.runtime.kotlin.a_2
import app.rive.runtime.kotlin.c_2
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.edition.commons.discovery.CaseDispatchFunction
import com.application.edition.commons.hubs.ActionDispatcher
import com.application.edition.commons.notification.ActionClickListener
import com.application.edition.login.ui.activity.LoginUiCallback
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.quavaren.locationsearch.ActivityResultDispatcher
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetObserver
import com.zomato.android.zcommons.genericformbottomsheet.CallbackDispatcher
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment.Companion.dismiss
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateLoaderState
import com.zomato.chatsdk.baseClasses.RetryClickListener
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputFieldData
import com.zomato.chatsdk.chatcorekit.network.response.SubmitPopupConfig
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentActionContent
import com.zomato.chatsdk.chatcorekit.network.service.TicketApi
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.curator.ChatFormDataMapper
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.NewTicketActivityRepo
import com.zomato.chatsdk.utils.media.AttachmentHandler
import com.zomato.chatsdk.viewmodels.NewTicketActivityVM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeLiveData
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R

/**
 * Screen that raises a new support ticket: a server form (header, top banner, input forms and two
 * footer buttons) is fetched, filled in and submitted. Each part's visibility is stored, so it can
 * be applied again once the loading or error screen gives way to the content.
 */
class NewTicketActivity : BaseChatSDKActivity() {

    @JvmField
    var rootView: View? = null

    @JvmField
    var formView: ChatDynamicFormView? = null

    var banner: ExpandableBanner? = null
    var leftButton: ZButton? = null
    var rightButton: ZButton? = null

    /** Texts of the popups shown while a ticket is raised and when raising it fails. */
    var submitPopupConfig: SubmitPopupConfig? = null

    var viewModel: NewTicketActivityVM? = null

    @set:JvmName("setBannerVisibleValue") var bannerVisible = false
    @set:JvmName("setLeftButtonVisibleValue") var leftButtonVisible = false
    @set:JvmName("setRightButtonVisibleValue") var rightButtonVisible = false
    @set:JvmName("setFormsVisibleValue") var formsVisible = false

    /** The attachment input the current media pick is for. */
    var currentInputId: String? = null

    val mediaHelper = MediaHelper()

    /**
     * One launcher serves every picker; its result goes to [mediaHelper], which knows which picker
     * was opened. Registered as a property so it exists before the activity is started.
     */
    val mediaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 1))

    override fun getPageName(): String = PAGE_NAME

    override fun shouldShowHeader() = true

    override fun onContentReload() {
        viewModel?.fetchNewTicketForm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_ticket)
        rootView = findViewById(R.id.root)
        appBar = findViewById(R.id.appBarLayout)
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        banner = findViewById(R.id.expandable_banner)
        formView = findViewById(R.id.form_view)
        leftButton = findViewById(R.id.left_button)
        rightButton = findViewById(R.id.right_button)
        noContentView = findViewById(R.id.no_content_view)

        // No view model is created for an activity that is already finishing or destroyed; every
        // later use is null-safe for that case.
        viewModel =
            if (!isFinishing && !isDestroyed) {
                val factory =
                    NewTicketActivityVM.Factory(
                        NewTicketActivityRepo(
                            RetrofitHelper.createService(TicketApi::class.java, "CHAT"),
                            RetrofitHelper.createDefaultService(TicketApi::class.java) as TicketApi,
                        ),
                    )
                ViewModelProvider(this, factory)[NewTicketActivityVM::class.java]
            } else {
                null
            }

        leftButton?.setOnClickListener(FormClickListener(this, 8))
        rightButton?.setOnClickListener(ActionClickListener(this, 7))
        noContentView?.setInteraction(RetryClickListener(this))
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardVisibilityListener(this))

        viewModel?.formLiveData?.observeWithOwner(this) { a_2(this, 10).invoke(it) }
        viewModel?.contentLoadedLiveData?.observeLiveData(this, CallbackDispatcher(ActionDispatcher(this, 6), 4))
        viewModel?.errorLiveData?.observeLiveData(this, GenericBottomSheetObserver(EdpLambdaDispatcher(this, 7), 2))
        viewModel?.mediaItemsLiveData?.observeWithOwner(this) { c_2(this, 10).invoke(it) }
        viewModel?.mediaPickerEvents?.observeWithOwner(this) { LoginUiCallback(this, 3).invoke(it) }
        viewModel?.resultLiveData?.observeWithOwner(this) { CaseDispatchFunction(this, 7).invoke(it) }
        viewModel?.submitStateLiveData?.observeWithOwner(this) { showSubmitPopup(it) }

        // Fetching starts only after all observers are attached, so the first results are not
        // missed.
        setLoadingState(true, false)
        viewModel?.fetchNewTicketForm()
    }

    /** While loading, every part of the form is hidden and the no-content view shows its loader. */
    fun setLoadingState(isLoading: Boolean, errorThrown: Boolean) {
        if (isLoading) {
            applyBannerVisibility(false)
            applyLeftButtonVisibility(false)
            applyRightButtonVisibility(false)
            applyFormsVisibility(false)
            showLoadingState()
        } else {
            updateLoaderState(false)
        }
        setLoading(isLoading, errorThrown)
    }

    fun applyHeaderVisibility(visible: Boolean) {
        applyHeaderVisibility(
            headerVisible = visible,
            previousHeaderVisible = headerVisible,
            headerView = getAppBarLayout(),
            shownEventName = "ACTIVITY_HEADER_VISIBLE",
            hiddenEventName = "ACTIVITY_HEADER_GONE",
            metadata = hashMapOf("screen_name" to getPageName()),
        )
    }

    fun applyBannerVisibility(visible: Boolean) {
        banner?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun applyLeftButtonVisibility(visible: Boolean) {
        leftButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun applyRightButtonVisibility(visible: Boolean) {
        rightButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun applyFormsVisibility(visible: Boolean) {
        formView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBannerVisible(visible: Boolean) {
        bannerVisible = visible
        applyBannerVisibility(visible)
    }

    fun setLeftButtonVisible(visible: Boolean) {
        leftButtonVisible = visible
        applyLeftButtonVisibility(visible)
    }

    fun setRightButtonVisible(visible: Boolean) {
        rightButtonVisible = visible
        applyRightButtonVisibility(visible)
    }

    fun setFormsVisible(visible: Boolean) {
        formsVisible = visible
        applyFormsVisibility(visible)
    }

    /**
     * Shows the error of one input, in the same way as the chat form: only for a field the user has
     * touched, and only when its value is invalid and the field is explicitly mandatory.
     */
    fun showFieldError(inputId: String) {
        val field = viewModel?.getInputField(inputId) ?: return
        if (field.touched != true) return

        val fieldData = field.content as? ChatInputFieldData
        val hasError = fieldData?.isValid() == false && field.isOptional == false
        val mandatoryText = field.mandatoryErrorText
            ?: TextData(ChatSdkGlobals.app.getString(R.string.chat_field_mandatory))
        val displayError = when {
            !hasError -> null
            fieldData?.isEmpty() == true -> mandatoryText
            else -> field.errorText ?: mandatoryText
        }

        field.id?.let { id ->
            formView?.let { form ->
                form.findInputById(id)?.let { (index, _) ->
                    form.contentView?.post {
                        form.setInputError(index, displayError)
                    }
                }
            }
        }
    }

    /**
     * An attachment input asked for media: the pick that follows is kept for that input, and the
     * picker of the input's attachment button is opened.
     */
    fun processInput(inputId: String) {
        currentInputId = inputId
        val attachmentData = viewModel?.getAttachmentData(inputId)
        val actionContent = attachmentData?.attachmentButtons?.firstOrNull()?.buttonAction?.content as? AttachmentActionContent
        mediaHelper.launch(actionContent)
    }

    /** Progress popup while a ticket is raised; the error popup replaces it when raising failed. */
    fun showSubmitPopup(isInProgress: Boolean) {
        dismiss()
        ChatSDKDialogFragment.Builder(this).apply {
            dialogData = ChatFormDataMapper.buildSubmitPopupDialog(isInProgress, submitPopupConfig)
            listener = object : ChatSDKDialogFragment.DialogListener {
                override fun onPositiveClicked(dialog: ChatSDKDialogFragment) {
                    dialog.dismiss()
                }

                override fun onNeutralClicked(dialog: ChatSDKDialogFragment) {
                    dialog.dismiss()
                }
            }
        }.show()
    }

    /**
     * Opens the pickers for the current attachment input and routes their single launcher's result
     * by the picker that was opened last.
     */
    inner class MediaHelper : AttachmentHandler.AttachmentInteraction {
        val attachmentHandler = AttachmentHandler(this)
        var uploadMethod: String? = null

        fun launch(actionContent: AttachmentActionContent?) {
            uploadMethod = actionContent?.uploadMethod
            attachmentHandler.handleAttachmentClick(
                this@NewTicketActivity,
                actionContent,
                mediaLauncher,
                mediaLauncher,
                mediaLauncher,
                supportFragmentManager,
            )
        }

        fun handleActivityResult(activity: Activity, result: ActivityResult) {
            when (uploadMethod) {
                "camera" -> attachmentHandler.onCameraResult(result)
                "gallery" -> attachmentHandler.onGalleryResult(result)
                else -> attachmentHandler.onFilesPicked(activity, result)
            }
        }

        override fun getAttachmentData(): ChatInputAttachmentData? =
            currentInputId?.let { viewModel?.getAttachmentData(it) }

        override fun onFilesSelected(files: List<String>) {
            currentInputId?.let { viewModel?.addMediaUris(it, files) }
        }

        /** A pick that ends with nothing selected leaves the input touched, so its error can show. */
        override fun onSelectionCancelled() {
            currentInputId?.let {
                viewModel?.getInputField(it)?.setTouched(true)
                showFieldError(it)
            }
        }
    }

    companion object {
        const val PAGE_NAME = "NEW_TICKET_ACTIVITY"
    }
}
