/*
 * Shows a dynamic chat form inside a fragment and connects it to a ChatFormViewModel that holds
 * the form state and a media upload repository. Form data arrives as a serialized
 * FormBottomSheetData argument. onAttach picks up host callbacks, onCreate builds the view model,
 * onCreateView finds the form view, and onViewCreated fills the form and the bottom text and
 * button, then subscribes to the view model's streams. Attachment inputs go through
 * AttachmentHandler and three result launchers, and currentInputId records which input the next
 * picked or recorded media belongs to.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.utils.MultiBranchLambda
import com.application.edition.promo.bottomsheet.PromoActionHandler
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.application.zomato.gooutandroid.home.homelist.HomeListCallback
import com.zomato.android.zcommons.genericHeaderFragmentComponents.BottomSheetSwitchObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListSwitchObserver
import com.zomato.android.zcommons.genericformbottomsheet.PaymentEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.PaymentSheetObserver
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputFieldData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.service.TicketApi
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.chatsdk.curator.ChatFormDataMapper
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.shared.ChatDynamicFormMediaUploadHelperImpl
import com.zomato.chatsdk.utils.media.AttachmentHandler
import com.zomato.chatsdk.viewmodels.ChatFormViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Implements AudioSubmitListener so that recorded audio is attached to the input that asked for
 * media, like any other picked file.
 */
class ChatFormFragment : Fragment(), AudioInputBottomSheetChatSDKFragment.AudioSubmitListener {
    var formView: ChatDynamicFormView? = null
    /**
     * Stays null when onCreate found the fragment detached or its activity finishing, so every
     * later use is null-safe and silently does nothing.
     */
    var viewModel: ChatFormViewModel? = null

    /**
     * Set by processInput and read by the picker callbacks and submitAudio; while it is null,
     * picked or recorded media is dropped.
     */
    var currentInputId: String? = null

    var bottomButton: ZButtonWithLoader? = null
    var bottomText: ZTextView? = null

    var formData: FormBottomSheetData? = null
    /**
     * Filled in onAttach only when the host context implements FormHostCallbacks; otherwise the
     * height and submit callbacks are skipped.
     */
    var hostCallbacks: FormHostCallbacks? = null

    /**
     * Held weakly, so this fragment does not keep the listener alive.
     */
    var formActionListener: WeakReference<OnFormActionListener>? = null

    /**
     * Read from the "dismissBottomSheetOnButtonClick" argument; a missing argument means false.
     */
    var dismissOnButtonClick: Boolean = false

    /**
     * Every callback is keyed by currentInputId, so media lands on whichever input last called
     * processInput.
     */
    val mediaPickerHelper = AttachmentHandler(object : AttachmentHandler.AttachmentInteraction {
        override fun getAttachmentData(): ChatInputAttachmentData? {
            return currentInputId?.let { viewModel?.formHelper?.getAttachmentData(it) }
        }

        override fun onFilesSelected(images: List<String>) {
            currentInputId?.let { viewModel?.formHelper?.addMediaUris(it, images) }
        }

        override fun onSelectionCancelled() {
            currentInputId?.let { viewModel?.formHelper?.onMediaSelectionCancelled(it) }
        }
    })

    /**
     * The launchers are registered in field initializers, during construction, because the
     * Activity Result API requires registration before the fragment is created.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatFormFirstResultHandler(this)
    )
    val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatFormSecondResultHandler(this)
    )
    val fileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChatFormActivityResultLauncher(this)
    )

    /**
     * Receives a channel and actions together.
     */
    interface OnFormActionListener {
        fun onFormAction(channel: ChatSessionPubSubChannel?, actions: List<ActionItemData>?)
    }

    /**
     * Lets the hosting context learn the submit outcome and the fragment's measured height.
     */
    interface FormHostCallbacks {
        fun onFormSubmitted(isSuccessful: Boolean?, thankYouChannel: ChatSessionPubSubChannel?, errorActions: List<ActionItemData?>?)
        fun onHeightMeasured(height: Int)
    }

    companion object {
        /**
         * Bundle key for the serialized FormBottomSheetData.
         */
        private const val DATA = "DATA"
    }

    /**
     * An error is shown only for a touched, mandatory, invalid field. Example: touched, isOptional
     * false, invalid and empty gives mandatoryErrorText or the default string; invalid but not
     * empty gives errorText, else the mandatory text; valid, optional or null isOptional gives
     * null, which clears the error.
     */
    fun showFieldError(inputId: String) {
        val field = viewModel?.formHelper?.getInputField(inputId) ?: return

        if (field.touched != true) return

        // Content of another type makes fieldData null, so isInvalid is false and any shown error
        // is cleared.
        val fieldData = field.content as? ChatInputFieldData
        val isInvalid = fieldData?.isValid() == false
        val isMandatory = field.isOptional == false
        val hasError = isInvalid && isMandatory

        val mandatoryText = field.mandatoryErrorText
            ?: TextData(ChatSdkGlobals.app.getString(R.string.chat_field_mandatory))

        val displayError = when {
            !hasError -> null
            fieldData?.isEmpty() == true -> mandatoryText
            else -> field.errorText ?: mandatoryText
        }

        // Posted on the content view so the error is set after pending layout work on the UI
        // thread.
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
     * picker of the input's first attachment button is opened, as on the new ticket screen.
     */
    fun processInput(inputId: String) {
        // Stored before the activity check, so the id is kept even if no picker opens.
        currentInputId = inputId
        val hostActivity = activity ?: return
        // Only the first attachment button is used; if its content is not an
        // AttachmentActionContent, null is passed on.
        val actionContent = viewModel?.formHelper?.getAttachmentData(inputId)?.attachmentButtons
            ?.firstOrNull()?.buttonAction?.content as? AttachmentActionContent
        mediaPickerHelper.handleAttachmentClick(
            hostActivity,
            actionContent,
            galleryLauncher,
            fileLauncher,
            cameraLauncher,
            childFragmentManager
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is safe, so a host that does not implement the interface leaves this null.
        this.hostCallbacks = context as? FormHostCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing or wrongly typed argument leaves formData null, and onViewCreated then renders
        // no form fields.
        this.formData = args?.getSerializable(DATA) as? FormBottomSheetData
        this.dismissOnButtonClick = arguments?.getBoolean("dismissBottomSheetOnButtonClick") == true
        // The view model is built only while attached to a live activity; otherwise viewModel
        // remains null for the fragment's life.
        if (isAdded) {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed()) {
                // The repository gets two TicketApi services, one created with the "CHAT" name and
                // one from the default setup.
                val chatApi = RetrofitHelper.createService(TicketApi::class.java, "CHAT")
                val ticketApi = RetrofitHelper.createDefaultService(TicketApi::class.java) as TicketApi
                val repository = ChatDynamicFormMediaUploadHelperImpl(chatApi, ticketApi)
                val viewModelStore = this.viewModelStore
                // The provider is tied to this fragment's ViewModelStore, so an existing instance
                // is reused and the factory runs only when none exists.
                val chatFormViewModel =
                    ViewModelProvider(viewModelStore, ChatFormViewModel.ChatFormViewModelFactory(repository)).get(
                        ChatFormViewModel::class.java
                    )
                this.viewModel = chatFormViewModel
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with getLayoutInflater rather than the given inflater, without attaching to the
        // container.
        getLayoutInflater().inflate(R.layout.fragment_chat_form, container, false).apply {
            formView = findViewById(R.id.form_view)
            return this
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (isAdded) {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed()) {
                // Permission results go to the picker together with the camera launcher, so it can
                // open the camera once access is granted.
                mediaPickerHelper.picker.onPermissionResult(hostActivity, cameraLauncher, requestCode, grantResults)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list and the view model are set up before setData fills in the fields.
        formView?.setupRvAndViewModel(this)

        // Copies the parsed arguments into the view model, which later screens of this flow read
        // from there.
        viewModel?.apply {
            this.formBottomSheetData = formData
            formState.ticketForms = formData?.form?.forms
        }

        formData?.form?.forms?.let { forms ->
            formView?.setData(ChatFormDataMapper.toDynamicFormViewData(forms))
        }

        bottomText = getView()?.findViewById(R.id.bottom_text)
        bottomButton = getView()?.findViewById(R.id.bottomButton)

        // The text comes from the view model's copy, so it is empty when viewModel is null.
        bottomText?.let {
            ViewUtils2.setZTextData(
                it,
                ZTextData.Factory.createFromTextData(ZTextData.Companion,
                    13,
                    viewModel?.formBottomSheetData?.bottomText, null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0, 0, 0, 0, 0, null,
                    null,
                    null,
                    null,
                    null,
                    134217724
                ),
                0,
                false,
                null,
                null, 30
            )
        }

        bottomButton?.let {
            ZButtonWithLoader.applyButtonData(
                it,
                viewModel?.formBottomSheetData?.bottomButton?.button
            )
        }

        // Every subscription uses viewLifecycleOwner, so the observers are removed when the view
        // is destroyed and added again when it is recreated.
        viewModel?.formHelper?.inputFieldUpdates?.observeWithOwner(
            viewLifecycleOwner, BottomSheetSwitchObserver(BottomSheetActionLambda(this, 6), 2)
        )

        viewModel?.formHelper?.mediaPickerEvents?.observeWithOwner(
            viewLifecycleOwner, PaymentSheetObserver(PromoActionHandler(this, 4), 1)
        )

        viewModel?.submitStatus?.observeWithOwner(
            viewLifecycleOwner, PaymentEventObserver(HomeListCallback(this, 2), 1)
        )

        viewModel?.formActionEvents?.observeWithOwner(
            viewLifecycleOwner, HomeListSwitchObserver(MultiBranchLambda(this, 6), 4)
        )

        this.bottomButton?.setOnClickListener(CollapsibleClickListener(this, 7))

        // Form view events come back to this fragment through ChatFormInteraction.
        formView?.setInteraction(ChatFormInteraction(this))

        // measuredHeight is read in a posted runnable, so it runs after the first layout pass.
        getView()?.let { v -> v.post { hostCallbacks?.onHeightMeasured(v.measuredHeight) } }
    }

    override fun submitAudio(
        audioBottomSheetFragmentSubmitData: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData?,
        initialInputText: String,
        replyData: ReplyData?,
        position: Int?
    ) {
        // A null payload is ignored; otherwise its mediaUri is added as a one-item list to the
        // current input.
        val uri = audioBottomSheetFragmentSubmitData ?: return
        currentInputId?.let { id ->
            viewModel?.formHelper?.addMediaUris(id, listOf(uri.mediaUri))
        }
    }
}
