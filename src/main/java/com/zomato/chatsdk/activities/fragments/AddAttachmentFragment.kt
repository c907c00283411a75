/*
 * Shows a panel of attachment options (camera, library, audio, location, PDF) and passes the
 * user's choice to the host activity. The host gets every event through
 * AttachmentSelectionListener, which onAttach takes from the context only when the activity
 * implements it, so without it every callback is dropped. onCreate reads the draft text, reply
 * data, window state and custom reply-box content from the arguments before onViewCreated uses
 * them to decide which icons appear. Camera, gallery and PDF picks go through the media-picking
 * base class, and its results come back through handleActivityResult, onFilesSelected and
 * onFilesCaptured, each of which first calls ChatMediaUtils.resetActivityState. animateRevealThen
 * shrinks the container with a circular reveal and then runs an action the caller supplies.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment.ImageSource
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.ChatAnimatorEndListener
import com.zomato.chatsdk.chatuikit.helpers.ChatCircularRevealListener
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.snippets.AttachmentContainer
import com.zomato.chatsdk.curator.ChatInputUiFactory
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.ColorToken.COLOR_BACKGROUND_PRIMARY
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import kotlin.math.hypot

class AddAttachmentFragment :
    ImagePreviewBaseFragment(),
    AttachmentContainer.Interaction {
    /**
     * Public so callers of animateRevealThen can reach it; it stays null until onViewCreated, and
     * animateRevealThen falls back to running its action at once while it is null.
     */
    var attachmentContainer: AttachmentContainer? = null
    private var backgroundArea: FrameLayout? = null
    /**
     * initialInputText and replyData are set once from the arguments and passed back unchanged in
     * every listener callback, so the host can restore the draft and reply context.
     */
    private var initialInputText: String = ""
    private var replyData: ReplyData? = null
    private var listener: AttachmentSelectionListener? = null
    private var chatWindowState: ChatWindowState? = null
    private var customReplyBoxContent: CustomReplyBoxContent? = null

    /**
     * Implemented by the host activity; onAttach picks it up only through an `is` check on the
     * context.
     */
    interface AttachmentSelectionListener {
        fun onIconSelected(
            icon: AttachmentIcon,
            initialInputText: String,
            replyData: ReplyData?,
        )

        fun onActivityResultReceived(
            activity: FragmentActivity,
            result: ActivityResult,
        )

        fun onMediaSelected(
            imageSource: ImageSource,
            maxSelectable: Int,
            minSelectable: Int,
            uris: ArrayList<String>,
            initialInputText: String,
            replyData: ReplyData?,
            channelId: Int?,
            chooseType: ChatMediaChooseType,
            maxDuration: Long,
            minDuration: Long,
        )

        /**
         * Default bridge to onMediaSelected: it always sets the minimum selection to 1 and takes
         * the maximum count and the video duration limits from ChatSdkConfigs, so callers only
         * supply the source, URIs and context.
         */
        fun dispatchMediaSelected(
            imageSource: ImageSource,
            uris: ArrayList<String>,
            initialInputText: String,
            replyData: ReplyData?,
            channelId: Int?,
            chooseType: ChatMediaChooseType,
        ) {
            onMediaSelected(
                imageSource,
                ChatSdkConfigs.imageVideoMaxSelectable,
                1,
                uris,
                initialInputText,
                replyData,
                channelId,
                chooseType,
                ChatSdkConfigs.videoMaxDuration,
                ChatSdkConfigs.videoMinDuration,
            )
        }
    }

    companion object {}

    /**
     * Starts the picker that matches the chosen icon, logs the click, then notifies the host for
     * every icon, including those that also started a picker.
     */
    override fun onAttachmentIconSelected(
        icon: AttachmentIcon,
    ) {
        when (icon) {
            AttachmentIcon.CAMERA -> {
                startCapture()
            }
            AttachmentIcon.LIBRARY -> {
                startGalleryPick()
            }
            // The file picker is limited to the single MIME type application/pdf.
            AttachmentIcon.PDF ->
                {
                    mediaPickerManager.launchFilePicker(
                        pickerLauncher,
                        listOf("application/pdf"),
                    )
                }
            else -> {
                // Icons with no picker here, such as AUDIO and LOCATION, only reset the activity
                // state and leave the rest to the host through onIconSelected below.
                ChatMediaUtils.resetActivityState(this)
            }
        }

        ChatEventTracker.trackEventWithMetadata(
            "CLICKED_ATTACHMENT_TYPE",
            mapOf(
                "var1" to icon.toString(),
                "source" to "bottomSheetAttachmentIcon",
            ),
        )

        listener?.onIconSelected(icon, initialInputText, replyData)
    }

    /**
     * Clears the pending activity state before the host sees the result, so the host handles the
     * result after the reset.
     */
    override fun handleActivityResult(
        activity: androidx.fragment.app.FragmentActivity,
        result: ActivityResult,
    ) {
        ChatMediaUtils.resetActivityState(this)
        listener?.onActivityResultReceived(activity, result)
    }

    /**
     * The reset runs even when the list is empty, but an empty list sends nothing to the host; the
     * choose type comes from the camera config's allowed media types.
     */
    override fun onFilesSelected(
        imagesUris: ArrayList<String>,
        channelId: Int?,
    ) {
        ChatMediaUtils.resetActivityState(this)
        if (imagesUris.isNotEmpty()) {
            listener?.let {
                it.dispatchMediaSelected(
                    ImageSource.CAMERA,
                    imagesUris,
                    initialInputText,
                    replyData,
                    channelId,
                    ChatMediaUtils.getMediaChooseType(ChatSdkConfigs.cameraConfig.allowedMediaTypes),
                )
            }
        }
    }

    /**
     * Same guard as onFilesSelected, but the choose type comes from
     * ChatMediaUtils.getAllowedChooseType instead of the camera config.
     */
    override fun onFilesCaptured(
        imagesUris: ArrayList<String>,
        channelId: Int?,
    ) {
        ChatMediaUtils.resetActivityState(this)
        if (imagesUris.isNotEmpty()) {
            listener?.let {
                it.dispatchMediaSelected(
                    ImageSource.LIBRARY,
                    imagesUris,
                    initialInputText,
                    replyData,
                    channelId,
                    ChatMediaUtils.getAllowedChooseType(ChatMediaUtils),
                )
            }
        }
    }

    /**
     * No picker is started here; only the pending activity state is cleared.
     */
    override fun onPermissionGranted() {
        ChatMediaUtils.resetActivityState(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AttachmentSelectionListener) {
            listener = context
        }
    }

    /**
     * Missing arguments fall back to an empty string or null: `as?` yields null instead of
     * throwing when a stored value has another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initialInputText = it.getString("initial_input_text", "")
            replyData = it.getSerializable("initial_reply_data") as? ReplyData
            chatWindowState = it.getSerializable("chat_window_state") as? ChatWindowState
            customReplyBoxContent = it.getSerializable(
                "custom_reply_box_content",
            ) as? CustomReplyBoxContent
        }
    }

    /**
     * The window flag is added only when the host is ChatSDKMainActivity; any other activity is
     * left unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as? ChatSDKMainActivity)
            ?.window
            ?.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            )
        return inflater.inflate(R.layout.fragment_add_attachment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? ChatSDKMainActivity)?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        attachmentContainer = view.findViewById(R.id.attachment_container)
        backgroundArea = view.findViewById(R.id.background_area)

        // The listener is added before setList below fills the container.
        attachmentContainer?.addOnLayoutChangeListener(ChatCircularRevealListener())
        ViewUtils2.getColorFromToken(attachmentContainer?.context, COLOR_BACKGROUND_PRIMARY)
        // Taps outside the container report NONE straight to the host, so they produce no tracking
        // event and no state reset, unlike onAttachmentIconSelected.
        backgroundArea?.setOnClickListener {
            listener?.onIconSelected(AttachmentIcon.NONE, initialInputText, replyData)
        }

        val itemList = mutableListOf<AttachmentIconData>()
        itemList.clear()

        // Three modes: with no overrides and custom content present, only the custom configs
        // count; with neither present, only the global ChatSdkConfigs count; with overrides
        // present, each override flag decides and a null flag falls back to the global config.
        val overridenConfigs = chatWindowState?.overridenConfigs
        val customizedConfigs = chatWindowState?.overridenConfigs
        if (overridenConfigs == null) {
            // The global ChatSdkConfigs is not consulted in this mode; camera and library need a
            // non-empty media-type list, while audio, PDF and location need isEnabled exactly
            // true, so a null isEnabled hides the icon.
            val customConfigs = customReplyBoxContent
            if (customConfigs != null) {
                customConfigs.cameraConfig?.takeIf { !it.allowedMediaTypes.isNullOrEmpty() }?.let {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.CAMERA))
                }
                customConfigs.libraryConfig?.takeIf { !it.allowedMediaTypes.isNullOrEmpty() }?.let {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LIBRARY))
                }
                customConfigs.audioConfig?.takeIf { it.isEnabled == true }?.let {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.AUDIO))
                }
                customConfigs.pdfAttachmentConfig?.takeIf { it.isEnabled == true }?.let {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.PDF))
                }
                customConfigs.locationConfig?.takeIf { it.isEnabled == true }?.let {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LOCATION))
                }
            } else {
                // Icons are added here in the order camera, library, audio, location, PDF, which
                // differs from the custom-content order above where PDF comes before location.
                if (chatWindowState?.overridenConfigs?.disableCameraUpload != true &&
                    ChatSdkConfigs.cameraConfig.allowedMediaTypes.isNullOrEmpty().not()
                ) {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.CAMERA))
                }
                if (chatWindowState
                        ?.overridenConfigs
                        ?.disableLibraryUpload !=
                    true &&
                    ChatSdkConfigs.libraryConfig.allowedMediaTypes.isNullOrEmpty().not()
                ) {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LIBRARY))
                }
                if (chatWindowState
                        ?.overridenConfigs
                        ?.disableAudioMessage !=
                    true &&
                    ChatSdkConfigs.audioConfig.isEnabled == true
                ) {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.AUDIO))
                }
                if (chatWindowState
                        ?.overridenConfigs
                        ?.disableLocationMessage !=
                    true &&
                    ChatSdkConfigs.locationConfig.isEnabled == true
                ) {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LOCATION))
                }
                if (chatWindowState
                        ?.overridenConfigs
                        ?.disableDocUpload !=
                    true &&
                    ChatSdkConfigs.pdfConfig.isEnabled == true
                ) {
                    itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.PDF))
                }
            }
        } else {
            // An explicit "false" override enables the option regardless of the global config
            if (customizedConfigs != null &&
                (customizedConfigs.disableCameraUpload == null && !ChatSdkConfigs.cameraConfig.allowedMediaTypes.isNullOrEmpty() ||
                    customizedConfigs.disableCameraUpload == false)
            ) {
                // With disableCameraUpload null, the icon shows only if the global camera config
                // has media types; with it true, both alternatives fail and the icon is hidden
                // even when the global config allows the camera.
                itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.CAMERA))
            }
            if (customizedConfigs != null &&
                (customizedConfigs.disableLibraryUpload == null && !ChatSdkConfigs.libraryConfig.allowedMediaTypes.isNullOrEmpty() ||
                    customizedConfigs.disableLibraryUpload == false)
            ) {
                itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LIBRARY))
            }
            if (customizedConfigs != null &&
                (customizedConfigs.disableAudioMessage == null && ChatSdkConfigs.audioConfig.isEnabled == true ||
                    customizedConfigs.disableAudioMessage == false)
            ) {
                itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.AUDIO))
            }
            if (customizedConfigs != null &&
                (customizedConfigs.disableLocationMessage == null && ChatSdkConfigs.locationConfig.isEnabled == true ||
                    customizedConfigs.disableLocationMessage == false)
            ) {
                itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LOCATION))
            }
            if (customizedConfigs != null &&
                (customizedConfigs.disableDocUpload == null && ChatSdkConfigs.pdfConfig.isEnabled == true ||
                    customizedConfigs.disableDocUpload == false)
            ) {
                itemList.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.PDF))
            }
        }

        // An empty panel still gets an empty list set below; the only extra step is resetting the
        // activity state.
        if (itemList.isEmpty()) {
            ChatMediaUtils.resetActivityState(this)
        }

        attachmentContainer?.setList(itemList)
        // Icon taps reach onAttachmentIconSelected only after this assignment.
        attachmentContainer?.interaction = this

        attachmentContainer?.run {
            setBackgroundColor(
                ColorTokenUtils.getColor(
                    this@AddAttachmentFragment.context,
                    COLOR_BACKGROUND_PRIMARY,
                ),
            )
        }
    }

    /**
     * Runs a reversed circular reveal, from full radius down to 0, centred on the container's left
     * edge at half its height. The action is given to the animator's listener instead of being
     * called directly.
     */
    fun animateRevealThen(action: () -> Unit) {
        val container = attachmentContainer

        if (container != null) {
            val toX = 0
            val toY = container.height / 2

            // The end radius is the distance from the centre (0, h/2) to the far corners, so the
            // first frame covers the whole view. For example, a 1080×600 container gives
            // hypot(1080, 300) ≈ 1120.9.
            val endRadius =
                hypot(
                    container.width.toDouble(),
                    (container.height.toDouble() / 2),
                ).toFloat()

            val reveal =
                ViewAnimationUtils
                    .createCircularReveal(
                        container,
                        toX,
                        toY,
                        endRadius,
                        0f,
                    ).apply {
                        duration = 200 // ms
                        interpolator = DecelerateInterpolator()
                    }

            reveal.addListener(
                ChatAnimatorEndListener {
                    action()
                },
            )

            reveal.start()
        } else {
            // With no view, nothing is animated and the action runs at once.
            action()
        }
    }
}
